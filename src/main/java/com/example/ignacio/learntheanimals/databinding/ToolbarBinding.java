/*
 * Binds the toolbar layout: a LinearLayout root holding two ImageView buttons and a
 * RobotoRegularTextView title, each exposed as a final field. inflate builds the tree and passes
 * its root to bind. bind looks up the three children by ID in the order button, close button,
 * title, and constructs the binding only when all three are present. Otherwise it throws a
 * NullPointerException naming the first ID not found, so a partial binding never exists.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ignacio.learntheanimals.custom_views.RobotoRegularTextView;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarButton;

  @NonNull
  public final ImageView toolbarCloseButton;

  @NonNull
  public final RobotoRegularTextView toolbarTitle;

  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolbarButton,
      @NonNull ImageView toolbarCloseButton, @NonNull RobotoRegularTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarButton = toolbarButton;
    this.toolbarCloseButton = toolbarCloseButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself comes back. attachToParent true then adds it
    // to the parent, which must not be null.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the ID that returned null. If
      // both the close button and the title were missing, only toolbar_btn_close would be
      // reported.
      id = R.id.toolbar_btn;
      ImageView toolbarButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButton == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_close;
      ImageView toolbarCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      RobotoRegularTextView toolbarTitle = (RobotoRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ToolbarBinding((LinearLayout) rootView, toolbarButton, toolbarCloseButton,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
