/*
 * Wraps an inflated item_world_game layout and exposes its ConstraintLayout root plus eight child
 * views as final fields, so callers reach them without their own lookups. Either inflate overload
 * builds the view tree from R.layout.item_world_game and hands its root to bind. Code that already
 * holds the inflated view calls bind directly. bind finds every child by ID and only then calls
 * the private constructor, so a binding is either complete or never created.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.example.ignacio.learntheanimals.custom_views.RobotoRegularTextView;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWorldGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerWorld;

  @NonNull
  public final ImageView imgWorld;

  @NonNull
  public final ImageView imgWorldStatus;

  @NonNull
  public final RobotoRegularTextView levelCircle;

  @NonNull
  public final ImageView purchaseCircle;

  @NonNull
  public final LinearLayout rewardCircle;

  @NonNull
  public final Space spaceHelper;

  @NonNull
  public final RobotoLightTextView worldText;

  private ItemWorldGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerWorld, @NonNull ImageView imgWorld,
      @NonNull ImageView imgWorldStatus, @NonNull RobotoRegularTextView levelCircle,
      @NonNull ImageView purchaseCircle, @NonNull LinearLayout rewardCircle,
      @NonNull Space spaceHelper, @NonNull RobotoLightTextView worldText) {
    this.rootView = rootView;
    this.containerWorld = containerWorld;
    this.imgWorld = imgWorld;
    this.imgWorldStatus = imgWorldStatus;
    this.levelCircle = levelCircle;
    this.purchaseCircle = purchaseCircle;
    this.rewardCircle = rewardCircle;
    this.spaceHelper = spaceHelper;
    this.worldText = worldText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldGameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. The parent still supplies layout params, and attaching happens next only when
    // asked.
    View root = inflater.inflate(R.layout.item_world_game, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldGameBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that was not
      // found. Lookups run in this fixed order, and the first missing one decides the message.
      id = R.id.container_world;
      FrameLayout containerWorld = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerWorld == null) {
        break missingId;
      }

      id = R.id.img_world;
      ImageView imgWorld = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWorld == null) {
        break missingId;
      }

      id = R.id.img_world_status;
      ImageView imgWorldStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWorldStatus == null) {
        break missingId;
      }

      id = R.id.level_circle;
      RobotoRegularTextView levelCircle = (RobotoRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (levelCircle == null) {
        break missingId;
      }

      id = R.id.purchase_circle;
      ImageView purchaseCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseCircle == null) {
        break missingId;
      }

      id = R.id.reward_circle;
      LinearLayout rewardCircle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardCircle == null) {
        break missingId;
      }

      id = R.id.spce_helper;
      Space spaceHelper = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceHelper == null) {
        break missingId;
      }

      id = R.id.txt_world;
      RobotoLightTextView worldText = (RobotoLightTextView) ViewBindings.findChildViewById(rootView, id);
      if (worldText == null) {
        break missingId;
      }

      // Reached only once all eight children were found. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemWorldGameBinding((ConstraintLayout) rootView, containerWorld, imgWorld,
          imgWorldStatus, levelCircle, purchaseCircle, rewardCircle, spaceHelper, worldText);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view, e.g. one ending in id/img_world when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
