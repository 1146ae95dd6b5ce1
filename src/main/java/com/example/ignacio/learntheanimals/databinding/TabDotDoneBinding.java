/*
 * Binds tab_dot_done, keeping only its FrameLayout root. No child is looked up, so bind succeeds
 * for any FrameLayout, and getRoot() is the only view it offers. Both inflate overloads build the
 * layout and pass it to bind.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBinding;

public final class TabDotDoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TabDotDoneBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDotDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDotDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. attachToParent true adds the root to the parent afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_dot_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDotDoneBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so rejecting it keeps getRoot() from returning
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    return new TabDotDoneBinding((FrameLayout) rootView);
  }
}
