/*
 * Binds page_sentece, whose root is itself a RobotoLightTextView, so no child is looked up and the
 * sentence field and getRoot() refer to the same view.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBinding;

public final class PageSenteceBinding implements ViewBinding {
  @NonNull
  private final RobotoLightTextView rootView;

  @NonNull
  public final RobotoLightTextView sentence;

  private PageSenteceBinding(@NonNull RobotoLightTextView rootView,
      @NonNull RobotoLightTextView sentence) {
    this.rootView = rootView;
    this.sentence = sentence;
  }

  @Override
  @NonNull
  public RobotoLightTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSenteceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSenteceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.page_sentece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSenteceBinding bind(@NonNull View rootView) {
    // A null root would pass the casts unchanged, so it is rejected here to keep both fields
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RobotoLightTextView.
    RobotoLightTextView sentence = (RobotoLightTextView) rootView;

    return new PageSenteceBinding((RobotoLightTextView) rootView, sentence);
  }
}
