/*
 * Binds the dialog_drag_tutorial layout, whose only required child is the dialog_btn_ok text view,
 * inside a LinearLayout root. inflate builds the tree and bind checks for that one child. If the
 * child is absent, bind throws a NullPointerException with its resource name.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ignacio.learntheanimals.custom_views.RobotoMediumTextView;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDragTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoMediumTextView dialogBtnOk;

  private DialogDragTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoMediumTextView dialogBtnOk) {
    this.rootView = rootView;
    this.dialogBtnOk = dialogBtnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDragTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDragTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false regardless of the flag; the view is added by hand below, which
    // needs a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.dialog_drag_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * With a single required view, any missing-view failure here reports dialog_btn_ok; views whose
   * ids are not looked up below are not checked.
   */
  @NonNull
  public static DialogDragTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_btn_ok;
      RobotoMediumTextView dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a missing button is reported before a wrong root
      // type would raise ClassCastException.
      return new DialogDragTutorialBinding((LinearLayout) rootView, dialogBtnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
