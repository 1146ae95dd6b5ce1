/*
 * Binds the letter button layout, whose root is itself an AppCompatButton. bind therefore does no
 * lookups: it casts the root and stores it both as the root and as the button field.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.nlorenzo.learntheanimals.R;

public final class ItemLetterButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootButton;

  /**
   * Same object as rootButton.
   */
  @NonNull
  public final AppCompatButton button;

  private ItemLetterButtonBinding(@NonNull AppCompatButton rootButton,
      @NonNull AppCompatButton button) {
    this.rootButton = rootButton;
    this.button = button;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootButton;
  }

  @NonNull
  public static ItemLetterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_letter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterButtonBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass both casts, since casting null succeeds, and would
    // produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AppCompatButton button = (AppCompatButton) rootView;
    return new ItemLetterButtonBinding((AppCompatButton) rootView, button);
  }
}
