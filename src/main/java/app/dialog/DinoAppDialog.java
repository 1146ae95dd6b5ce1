/*
 * Shows a promo view with a close button and a button that dismisses the view and then opens
 * another app's web page through an ACTION_VIEW intent. Window styling is done in onCreateView
 * inside a try block, so any exception there, such as getDialog() returning null, leaves the view
 * unstyled but still returned.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.nlorenzo.learntheanimals.R;

import app.ui3.BaseFragment;

public class DinoAppDialog extends BaseFragment {

    private void onOpenAppClick(View v) {
        // Dismisses first, so the view is gone even when the link cannot be opened.
        dismiss();
        openAppPage();
    }

    private void openAppPage() {
        try {
            // Any exception from starting the activity, such as no app able to handle the link, is
            // swallowed and the click then only closes the view.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://dinoapps.example/dinosaur_master/app?referrer=utm_source%3Dlearntheanimals"));
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_dinos_app, container, false);
        v.findViewById(R.id.btn_close).setOnClickListener(this::onCloseClick);
        v.findViewById(R.id.btn_dino_app).setOnClickListener(this::onOpenAppClick);
        try {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.CustomAnimations_slide;
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_round_transparent);
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {

        }
        return v;
    }
}
