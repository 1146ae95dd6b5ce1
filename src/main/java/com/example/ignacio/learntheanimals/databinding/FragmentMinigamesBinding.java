/*
 * Binds the minigames fragment layout, a ConstraintLayout root, to eleven typed child references:
 * four ImageViews, four custom text views, one plain TextView and two Guidelines. Both inflate
 * overloads end in bind. bind resolves every child by id in a fixed order and stops at the first
 * one it cannot find, so a binding object exists only when all eleven were found. The fields are
 * final and are set once, in the private constructor.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.example.ignacio.learntheanimals.custom_views.RobotoMediumTextView;
import com.nlorenzo.learntheanimals.R;

public final class FragmentMinigamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView habitatsButton;

  @NonNull
  public final RobotoLightTextView habitatsLabel;

  @NonNull
  public final RobotoLightTextView hangmanLabel;

  @NonNull
  public final RobotoLightTextView quizLabel;

  @NonNull
  public final Guideline iconsGuideline;

  @NonNull
  public final ImageView hangmanImage;

  /**
   * Declared as a plain TextView, unlike the other labels, so only TextView methods are reachable
   * through this field.
   */
  @NonNull
  public final TextView hangmanOneTry;

  @NonNull
  public final ImageView hangmanPurchaseImage;

  @NonNull
  public final ImageView hiddenMinigameImage;

  @NonNull
  public final RobotoMediumTextView logoText;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMinigamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView habitatsButton, @NonNull RobotoLightTextView habitatsLabel,
      @NonNull RobotoLightTextView hangmanLabel, @NonNull RobotoLightTextView quizLabel,
      @NonNull Guideline iconsGuideline, @NonNull ImageView hangmanImage,
      @NonNull TextView hangmanOneTry, @NonNull ImageView hangmanPurchaseImage,
      @NonNull ImageView hiddenMinigameImage, @NonNull RobotoMediumTextView logoText,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.habitatsButton = habitatsButton;
    this.habitatsLabel = habitatsLabel;
    this.hangmanLabel = hangmanLabel;
    this.quizLabel = quizLabel;
    this.iconsGuideline = iconsGuideline;
    this.hangmanImage = hangmanImage;
    this.hangmanOneTry = hangmanOneTry;
    this.hangmanPurchaseImage = hangmanPurchaseImage;
    this.hiddenMinigameImage = hiddenMinigameImage;
    this.logoText = logoText;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinigamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinigamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching set to true the inflater would return the parent instead of the new root.
    // Attaching is therefore done by hand below, so bind always receives the layout's own
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_minigames, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id in id before searching, so after a break id still names the view that
   * was not found. The views after it are never searched.
   */
  @NonNull
  public static FragmentMinigamesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This order decides which id is reported when several views are missing: with both
      // btn_mg_habitats and logo absent, only btn_mg_habitats is named.
      id = R.id.btn_mg_habitats;
      ImageView habitatsButton = ViewBindings.findChildViewById(rootView, id);
      if (habitatsButton == null) {
        break missingId;
      }

      id = R.id.btn_mg_habitats_label;
      RobotoLightTextView habitatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (habitatsLabel == null) {
        break missingId;
      }

      id = R.id.btn_mg_hangman_label;
      RobotoLightTextView hangmanLabel = ViewBindings.findChildViewById(rootView, id);
      if (hangmanLabel == null) {
        break missingId;
      }

      id = R.id.btn_mg_quiz_label;
      RobotoLightTextView quizLabel = ViewBindings.findChildViewById(rootView, id);
      if (quizLabel == null) {
        break missingId;
      }

      id = R.id.icons_guideline;
      Guideline iconsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iconsGuideline == null) {
        break missingId;
      }

      id = R.id.img_hangman_minigame;
      ImageView hangmanImage = ViewBindings.findChildViewById(rootView, id);
      if (hangmanImage == null) {
        break missingId;
      }

      id = R.id.img_hangman_one_try;
      TextView hangmanOneTry = ViewBindings.findChildViewById(rootView, id);
      if (hangmanOneTry == null) {
        break missingId;
      }

      id = R.id.img_hangman_purchase;
      ImageView hangmanPurchaseImage = ViewBindings.findChildViewById(rootView, id);
      if (hangmanPurchaseImage == null) {
        break missingId;
      }

      id = R.id.img_hidden_minigame;
      ImageView hiddenMinigameImage = ViewBindings.findChildViewById(rootView, id);
      if (hiddenMinigameImage == null) {
        break missingId;
      }

      id = R.id.logo;
      RobotoMediumTextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type raises
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentMinigamesBinding((ConstraintLayout) rootView, habitatsButton,
          habitatsLabel, hangmanLabel, quizLabel, iconsGuideline, hangmanImage, hangmanOneTry,
          hangmanPurchaseImage, hiddenMinigameImage, logoText, topGuideline);
    }
    // getResourceName turns the numeric id into its full package:type/name form. If
    // img_hangman_minigame were absent, for example, the message would end in
    // ":id/img_hangman_minigame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
