/*
 * Binds view_drop_container, whose ConstraintLayout root holds a background ImageView and a
 * RobotoLightTextView name label. inflate builds the layout and hands the root to bind. bind looks
 * up the two children by ID, in that order, and constructs the binding only if both are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds view_drop_container. dropContainer is not looked up by ID: it is the root itself, so the
 * field and getRoot() return the same ConstraintLayout.
 */
public final class ViewDropContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ConstraintLayout dropContainer;

  @NonNull
  public final RobotoLightTextView nameTextView;

  /**
   * Arguments come in the order root, image, label, container, which differs from the field
   * declaration order. bind passes them in this order.
   */
  private ViewDropContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull RobotoLightTextView nameTextView,
      @NonNull ConstraintLayout dropContainer) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.nameTextView = nameTextView;
    this.dropContainer = dropContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. attachToParent true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_drop_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Set before each lookup so that after a break id names the view that returned null.
      id = R.id.bg_image_view;
      ImageView bgImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      RobotoLightTextView nameTextView = (RobotoLightTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Not a lookup, so it cannot come back null. The root is reused, and the cast throws
      // ClassCastException before construction if the root is not a ConstraintLayout.
      ConstraintLayout dropContainer = (ConstraintLayout) rootView;

      return new ViewDropContainerBinding((ConstraintLayout) rootView, bgImageView, nameTextView,
          dropContainer);
    }
    // Gives the full resource name of the missing ID, e.g. one ending in id/name_text_view when
    // only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
