/*
 * Inflates or wraps the activity_settings layout and exposes its one required child, a
 * FrameLayout, under a LinearLayout root. inflate and inflateAndAttach both finish in bind, which
 * fails at once if that child is absent.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nlorenzo.learntheanimals.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerSettings;

  /**
   * Private, so instances come only from bind after its lookup has succeeded.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerSettings) {
    this.rootView = rootView;
    this.containerSettings = containerSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done below, so bind receives
    // the layout's root.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the lookup and the failure are written inline, with no labeled
    // block.
    id = R.id.container_settings;
    FrameLayout containerSettings = ViewBindings.findChildViewById(rootView, id);
    if (containerSettings == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
    return new ActivitySettingsBinding((LinearLayout) rootView, containerSettings);
  }
}
