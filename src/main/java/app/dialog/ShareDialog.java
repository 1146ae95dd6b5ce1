/*
 * Full-screen dialog offering to share the app on two social sites by opening a web share URL
 * through an ACTION_VIEW intent. onCreateDialog inflates the layout, sets a localized message and
 * wires the two share buttons and the close button. Each share button joins a site-specific
 * prefix, text from AppUtils built for a ShareTarget, a store link and a language query. It then
 * logs an analytics event and starts the intent. onAttach keeps the context used for the language
 * query and the logging.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.nlorenzo.learntheanimals.R;

import app.ui2.AppUtils;
import app.ui2.BundleUtils;
import app.ui2.FirebaseLogger;
import app.ui2.LocaleHelper;
import app.ui2.ViewExtensionsKt;

public class ShareDialog extends DialogFragment {

    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to fill the screen in both directions. This is skipped when getDialog()
        // returns null.
        Dialog d = getDialog();
        if (d != null) {
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_share, null);
        try {
            // The message is read from a context with the saved locale applied; on any exception
            // the layout's own text is kept.
            Context localizedContext = LocaleHelper.applySavedLocale(getContext());
            ((TextView)v.findViewById(R.id.message_share)).setText(localizedContext.getString(R.string.message_share));
        } catch (Exception e) {}
        v.findViewById(R.id.btn_share_facebook).setOnClickListener(this::onFacebookClick);
        v.findViewById(R.id.btn_share_twitter).setOnClickListener(this::onTwitterClick);
        v.findViewById(R.id.btn_close).setOnClickListener(this::onCloseClick);
        builder.setView(v);
        return ViewExtensionsKt.createSlideDialog(builder);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onFacebookClick(View view) {
        shareOnFacebook();
    }

    private void onTwitterClick(View view) {
        shareOnTwitter();
    }

    private void shareOnFacebook() {
        final String prefix = "http://www.facebook.com/sharer.php?";
        String share = AppUtils.buildShareUrl(getContext(), ShareTarget.FACEBOOK);
        // The suffix begins with '&', so the share string must be the query parameters that follow
        // the prefix's '?'. The full URI is prefix, then share, then '&u=' with the store link,
        // then '&' with the language query.
        final String suffix = "&u=https://play.google.com/store/apps/details?id=com.example.learntheanimals&" + AppUtils.getLanguageQuery(context);
        Uri shareUri = Uri.parse(prefix + share + suffix);
        launchShare(shareUri, getString(R.string.facebook));
    }

    private void shareOnTwitter() {
        final String prefix = "http://twitter.com/share?";
        String share = AppUtils.buildShareUrl(getContext(), ShareTarget.TWITTER);
        // Same layout as the Facebook URL, with the store link under url= instead of u=.
        final String suffix = "&url=https://play.google.com/store/apps/details?id=com.example.learntheanimals&" + AppUtils.getLanguageQuery(context);
        Uri shareUri = Uri.parse(prefix + share + suffix);
        launchShare(shareUri, getString(R.string.twitter));
    }

    private void launchShare(Uri shareUri, String method) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_VIEW);
        shareIntent.setData(shareUri);
        // Logged before startActivity, so the event is recorded even when no activity can handle
        // the URI and the launch throws.
        FirebaseLogger.logEvent(context, getString(R.string.share_category), BundleUtils.bundleOf("shared_media", method));
        startActivity(shareIntent);
    }

    /**
     * Share destinations passed to AppUtils.buildShareUrl, each holding a fixed query prefix
     * string exposed by getQueryPrefix; only FACEBOOK and TWITTER are used by this dialog.
     */
    public enum ShareTarget {
        FACEBOOK("quote="),
        TWITTER("text="),
        GOOGLE("");

        private String queryPrefix;
        ShareTarget(String queryPrefix) {
            this.queryPrefix = queryPrefix;
        }

        public String getQueryPrefix() {
            return queryPrefix;
        }
    }
}
