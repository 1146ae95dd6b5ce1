/*
 * Binds the dialog_share layout: a RelativeLayout root with a close FrameLayout, two LinearLayout
 * share buttons, a FrameLayout under dialog_rate and a RobotoLightTextView message. Both inflate
 * overloads end in bind, which resolves the five ids in order. It stops at the first absent id and
 * reports it by resource name.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnClose is a FrameLayout, not a Button, so any click handling is set on the container view
   * itself.
   */
  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final LinearLayout btnShareFacebook;

  @NonNull
  public final LinearLayout btnShareTwitter;

  /**
   * This field sits in the share layout but is bound from R.id.dialog_rate. The binding only
   * stores the FrameLayout and attaches no behaviour to it.
   */
  @NonNull
  public final FrameLayout dialogRate;

  @NonNull
  public final RobotoLightTextView messageShare;

  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnClose,
      @NonNull LinearLayout btnShareFacebook, @NonNull LinearLayout btnShareTwitter,
      @NonNull FrameLayout dialogRate, @NonNull RobotoLightTextView messageShare) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShareFacebook = btnShareFacebook;
    this.btnShareTwitter = btnShareTwitter;
    this.dialogRate = dialogRate;
    this.messageShare = messageShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no container LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // A true flag needs a non-null parent; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
      // If the view under btn_close is anything other than a FrameLayout, this line fails with
      // ClassCastException instead of the missing-view error.
      FrameLayout btnClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_share_facebook;
      LinearLayout btnShareFacebook = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnShareFacebook == null) {
        break missingId;
      }

      id = R.id.btn_share_twitter;
      LinearLayout btnShareTwitter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnShareTwitter == null) {
        break missingId;
      }

      id = R.id.dialog_rate;
      FrameLayout dialogRate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogRate == null) {
        break missingId;
      }

      id = R.id.message_share;
      RobotoLightTextView messageShare = (RobotoLightTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageShare == null) {
        break missingId;
      }

      // The root cast requires dialog_share's top element to be a RelativeLayout. getRoot then
      // returns that same typed instance.
      return new DialogShareBinding((RelativeLayout) rootView, btnClose, btnShareFacebook,
          btnShareTwitter, dialogRate, messageShare);
    }
    // For example, if message_share is the missing view, the message is "Missing required view
    // with ID: " followed by its package:id/message_share name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
