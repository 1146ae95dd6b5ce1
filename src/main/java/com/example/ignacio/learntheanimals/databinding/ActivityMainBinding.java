/*
 * Wraps the activity_main layout, whose root is itself the FrameLayout exposed as frameContainer.
 * bind looks up no children, so it never fails for a missing view; it fails only on a null or
 * wrongly typed root.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nlorenzo.learntheanimals.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Both arguments are the same object when built by bind.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // An explicit null check, because bind does not call any method on rootView that would fail
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameContainer is the root itself, cast, not a child looked up by ID. It and rootView are
    // one object.
    FrameLayout frameContainer = (FrameLayout) rootView;

    return new ActivityMainBinding((FrameLayout) rootView, frameContainer);
  }
}
