/*
 * Binds the frag_config_question layout: one question text and three answer texts, all
 * RobotoRegularTextView, inside a LinearLayout root. Both inflate paths pass the inflated root to
 * bind. bind checks the four ids in the order txt_answer_1, txt_answer_2, txt_answer_3,
 * txt_question and throws with the name of the first one missing.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ignacio.learntheanimals.custom_views.RobotoRegularTextView;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragConfigQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three answers are separate fields, not an array. Adding a fourth answer needs a new field,
   * a constructor argument and a lookup in bind.
   */
  @NonNull
  public final RobotoRegularTextView txtAnswer1;

  @NonNull
  public final RobotoRegularTextView txtAnswer2;

  @NonNull
  public final RobotoRegularTextView txtAnswer3;

  @NonNull
  public final RobotoRegularTextView txtQuestion;

  /**
   * The constructor is private, so every instance comes from bind, which passes only views it has
   * found.
   */
  private FragConfigQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView txtAnswer1, @NonNull RobotoRegularTextView txtAnswer2,
      @NonNull RobotoRegularTextView txtAnswer3, @NonNull RobotoRegularTextView txtQuestion) {
    this.rootView = rootView;
    this.txtAnswer1 = txtAnswer1;
    this.txtAnswer2 = txtAnswer2;
    this.txtAnswer3 = txtAnswer3;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragConfigQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragConfigQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the LayoutParams; attaching is done below, and bind runs on the root
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.frag_config_question, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragConfigQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.txt_answer_1;
      // The cast expects the custom RobotoRegularTextView. A plain TextView under this id throws
      // ClassCastException.
      RobotoRegularTextView txtAnswer1 = (RobotoRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer1 == null) {
        break missingId;
      }

      id = R.id.txt_answer_2;
      RobotoRegularTextView txtAnswer2 = (RobotoRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer2 == null) {
        break missingId;
      }

      id = R.id.txt_answer_3;
      RobotoRegularTextView txtAnswer3 = (RobotoRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer3 == null) {
        break missingId;
      }

      id = R.id.txt_question;
      RobotoRegularTextView txtQuestion = (RobotoRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The root must be a LinearLayout for
      // the cast.
      return new FragConfigQuestionBinding((LinearLayout) rootView, txtAnswer1, txtAnswer2,
          txtAnswer3, txtQuestion);
    }
    // For example, if txt_answer_3 is absent, id still holds R.id.txt_answer_3, and its
    // package:id/txt_answer_3 name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
