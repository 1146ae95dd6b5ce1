/*
 * Shows the settings screen as a floating dialog with no title and a transparent background. The
 * dialog is sized to 60% of the screen width and 80% of the screen height, and SettingsFragment is
 * hosted in its fragment_container. The dialog closes either when the child fragment reports a
 * back request through NavigationListener or when the toolbar close button is clicked.
 */
package com.example.ignacio.learntheanimals.Settings;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.ui2.AppUtils;
import com.nlorenzo.learntheanimals.R;

public class SettingsDialogFragment extends DialogFragment implements SettingsFragment.NavigationListener, View.OnClickListener {

    /**
     * Set in onAttach and read by configureWindow and updateDialogSize, which the lifecycle only
     * calls after attachment.
     */
    private Context context;

    public static SettingsDialogFragment newInstance() {
        return new SettingsDialogFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Must run before the view is added, because window features can only be requested before
        // content is set.
        configureWindow();
        View view = layoutInflater.inflate(R.layout.dialog_settings, viewGroup, false);
        // When state is restored, the child fragment manager brings SettingsFragment back itself,
        // so adding it again would stack a second copy in fragment_container.
        if (bundle == null) {
            addSettingsFragment();
        }
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, which shows the dialog, so the layout is applied to the window
        // already on screen.
        updateDialogSize();
    }

    private void configureWindow() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.context, R.color.transparent)));
    }

    private void addSettingsFragment() {
        getChildFragmentManager().beginTransaction().add(R.id.fragment_container, SettingsFragment.newInstance(), "fragSettings").commit();
    }

    private void updateDialogSize() {
        // For example, if the helpers report 1000 high and 2000 wide, the window is set to 1200
        // wide by 800 high. The casts drop any fraction.
        int screenHeight = (int) (AppUtils.getScreenHeight(this.context) * 0.8d);
        int screenWidth = (int) (AppUtils.getScreenWidth(this.context) * 0.6d);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(screenWidth, screenHeight);
        }
    }

    @Override // com.example.ignacio.learntheanimals.Settings.SettingsFragment.NavigationListener
    public void onBackRequested() {
        dismiss();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only the close button dismisses; clicks from any other view routed here do nothing.
        if (view.getId() == R.id.toolbar_btn_close) {
            dismiss();
        }
    }
}
