/*
 * Binds the fragment_home layout. Its ConstraintLayout root holds image buttons, a start button, a
 * custom LTAProgressBar, a plain ProgressBar, three Guideline views and a nested
 * AuxLangSelectorBinding. Both inflate overloads hand the root to bind, which resolves twelve ids
 * in a fixed order and builds the nested binding as soon as its container is found. The first
 * absent id aborts the whole bind with an exception naming that id, so holders of this object can
 * rely on every field being set.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.example.ignacio.learntheanimals.lta.LTAProgressBar;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLanguage;

  @NonNull
  public final RobotoLightTextView btnStartApp;

  /**
   * This is a nested binding over the view found under container_languages; that section's own
   * child views are reached through it.
   */
  @NonNull
  public final AuxLangSelectorBinding containerLanguages;

  /**
   * The three Guideline fields are bound like any other view, so callers can change a guideline's
   * position at runtime and move every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineLanguagesBottom;

  @NonNull
  public final Guideline guidelineLogoBottom;

  @NonNull
  public final ImageView icSettings;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView iconOffer;

  @NonNull
  public final ImageView logo;

  /**
   * progressBar is the custom LTAProgressBar, while progressBarInventory is a stock ProgressBar,
   * so bind casts the two to different types.
   */
  @NonNull
  public final LTAProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarInventory;

  @NonNull
  public final Guideline verticalGuideline;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLanguage,
      @NonNull RobotoLightTextView btnStartApp,
      @NonNull AuxLangSelectorBinding containerLanguages,
      @NonNull Guideline guidelineLanguagesBottom, @NonNull Guideline guidelineLogoBottom,
      @NonNull ImageView icSettings, @NonNull ImageView icShare, @NonNull ImageView iconOffer,
      @NonNull ImageView logo, @NonNull LTAProgressBar progressBar,
      @NonNull ProgressBar progressBarInventory, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.btnStartApp = btnStartApp;
    this.containerLanguages = containerLanguages;
    this.guidelineLanguagesBottom = guidelineLanguagesBottom;
    this.guidelineLogoBottom = guidelineLogoBottom;
    this.icSettings = icSettings;
    this.icShare = icShare;
    this.iconOffer = iconOffer;
    this.logo = logo;
    this.progressBar = progressBar;
    this.progressBarInventory = progressBarInventory;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the LayoutParams; attaching is left to the flag.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_language;
      ImageView btnLanguage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btn_start_app;
      RobotoLightTextView btnStartApp = (RobotoLightTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnStartApp == null) {
        break missingId;
      }

      id = R.id.container_languages;
      // This is kept as a plain View because it is passed to AuxLangSelectorBinding.bind instead
      // of being stored.
      View containerLanguages = ViewBindings.findChildViewById(rootView, id);
      if (containerLanguages == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. So the nested bind still runs
      // even if a later id such as logo turns out to be missing and the whole call throws.
      AuxLangSelectorBinding binding_containerLanguages = AuxLangSelectorBinding.bind(containerLanguages);

      id = R.id.guideline_languages_bottom;
      Guideline guidelineLanguagesBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLanguagesBottom == null) {
        break missingId;
      }

      id = R.id.guideline_logo_bottom;
      Guideline guidelineLogoBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLogoBottom == null) {
        break missingId;
      }

      id = R.id.ic_settings;
      ImageView icSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSettings == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.icon_offer;
      ImageView iconOffer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOffer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // These two ids are camelCase in the layout, unlike the snake_case ids around them, so the
      // R.id names keep that spelling.
      id = R.id.progressBar;
      // A plain ProgressBar under this id would fail the LTAProgressBar cast with
      // ClassCastException.
      LTAProgressBar progressBar = (LTAProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarInventory;
      ProgressBar progressBarInventory = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarInventory == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; getRoot returns that typed view.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnLanguage, btnStartApp,
          binding_containerLanguages, guidelineLanguagesBottom, guidelineLogoBottom, icSettings,
          icShare, iconOffer, logo, progressBar, progressBarInventory, verticalGuideline);
    }
    // For example, with ic_share absent, the lookups stop after ic_settings and the message ends
    // with <package>:id/ic_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
