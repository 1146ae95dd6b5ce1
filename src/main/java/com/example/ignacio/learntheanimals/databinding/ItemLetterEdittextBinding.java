/*
 * Binds the letter edit-text layout, whose root is a single TextView with no child lookups, so the
 * binding holds only that root. inflate creates the view detached, attaches it when asked and
 * passes it to bind, which checks for null and casts.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nlorenzo.learntheanimals.R;

public final class ItemLetterEdittextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLetterEdittextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_letter_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterEdittextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires only a TextView, so any subclass, such as an EditText, is accepted.
    return new ItemLetterEdittextBinding((TextView) rootView);
  }
}
