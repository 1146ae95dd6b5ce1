package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBinding;

/**
 * Only the root LinearLayout of tab_dot is kept, and no child view is looked up. getRoot() returns
 * that root.
 */
public final class TabDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TabDotBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDotBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so it is rejected here to keep getRoot() from
    // returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabDotBinding((LinearLayout) rootView);
  }
}
