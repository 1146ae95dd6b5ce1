/*
 * Gives typed access to thirteen child views of the dialog_animal layout plus its LinearLayout
 * root, which is exposed both through getRoot and as dialogRoot. inflate builds the tree and
 * delegates to bind. bind walks the ids in a fixed order and stops at the first view it cannot
 * find, throwing a NullPointerException that names it. Because of that check, every field of a
 * returned binding refers to a view of the same tree, and none is null.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.example.ignacio.learntheanimals.custom_views.RobotoMediumTextView;
import com.example.ignacio.learntheanimals.custom_views.RobotoRegularTextView;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAnimalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout containerMain;

  @NonNull
  public final LinearLayout containerUnlockWorld;

  @NonNull
  public final RobotoMediumTextView dialogBtnOk;

  /**
   * The root view itself, identical to what getRoot returns; changes made through either field
   * affect the same view.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final RobotoLightTextView dialogMsgUnlocked;

  @NonNull
  public final ImageView icStar;

  @NonNull
  public final ImageView imageDialog;

  @NonNull
  public final RobotoRegularTextView levelMsg;

  @NonNull
  public final RobotoRegularTextView levelNumber;

  @NonNull
  public final RobotoLightTextView messageDialogAnimal;

  @NonNull
  public final RobotoLightTextView messageDialogAnswer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private so instances come only from bind, which has found every argument; several parameters
   * share a type, so the argument order in bind must match this list, since a swap would still
   * compile.
   */
  private DialogAnimalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull CardView cardView,
      @NonNull FrameLayout containerMain, @NonNull LinearLayout containerUnlockWorld,
      @NonNull RobotoMediumTextView dialogBtnOk, @NonNull LinearLayout dialogRoot,
      @NonNull RobotoLightTextView dialogMsgUnlocked, @NonNull ImageView icStar,
      @NonNull ImageView imageDialog, @NonNull RobotoRegularTextView levelMsg,
      @NonNull RobotoRegularTextView levelNumber,
      @NonNull RobotoLightTextView messageDialogAnimal,
      @NonNull RobotoLightTextView messageDialogAnswer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cardView = cardView;
    this.containerMain = containerMain;
    this.containerUnlockWorld = containerUnlockWorld;
    this.dialogBtnOk = dialogBtnOk;
    this.dialogRoot = dialogRoot;
    this.dialogMsgUnlocked = dialogMsgUnlocked;
    this.icStar = icStar;
    this.imageDialog = imageDialog;
    this.levelMsg = levelMsg;
    this.levelNumber = levelNumber;
    this.messageDialogAnimal = messageDialogAnimal;
    this.messageDialogAnswer = messageDialogAnswer;
    this.progressBar = progressBar;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // done separately below.
    View view = inflater.inflate(R.layout.dialog_animal, parent, false);
    // The view is attached only on request; a true attachToParent requires a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogAnimalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records the id before the lookup so that, on break, id still holds the view that
    // was not found.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_main;
      FrameLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.container_unlock_world;
      LinearLayout containerUnlockWorld = ViewBindings.findChildViewById(rootView, id);
      if (containerUnlockWorld == null) {
        break missingId;
      }

      id = R.id.dialog_btn_ok;
      RobotoMediumTextView dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here and later ids such as dialog_msg_unlocked are never checked.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      id = R.id.dialog_msg_unlocked;
      RobotoLightTextView dialogMsgUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsgUnlocked == null) {
        break missingId;
      }

      id = R.id.ic_star;
      ImageView icStar = ViewBindings.findChildViewById(rootView, id);
      if (icStar == null) {
        break missingId;
      }

      id = R.id.image_dialog;
      ImageView imageDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageDialog == null) {
        break missingId;
      }

      id = R.id.level_msg;
      RobotoRegularTextView levelMsg = ViewBindings.findChildViewById(rootView, id);
      if (levelMsg == null) {
        break missingId;
      }

      id = R.id.level_number;
      RobotoRegularTextView levelNumber = ViewBindings.findChildViewById(rootView, id);
      if (levelNumber == null) {
        break missingId;
      }

      id = R.id.message_dialog_animal;
      RobotoLightTextView messageDialogAnimal = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogAnimal == null) {
        break missingId;
      }

      id = R.id.message_dialog_answer;
      RobotoLightTextView messageDialogAnswer = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogAnswer == null) {
        break missingId;
      }

      // Last lookup; a missing progress bar is reported only once all twelve earlier views were
      // found.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as dialogRoot, so both fields hold the same
      // object.
      return new DialogAnimalBinding((LinearLayout) rootView, bottomContainer, cardView,
          containerMain, containerUnlockWorld, dialogBtnOk, dialogRoot, dialogMsgUnlocked, icStar,
          imageDialog, levelMsg, levelNumber, messageDialogAnimal, messageDialogAnswer, progressBar);
    }
    // Reached only through a break; the resource name makes the message read like
    // package:id/level_msg rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
