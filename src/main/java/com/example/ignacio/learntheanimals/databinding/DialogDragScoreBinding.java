/*
 * Holds typed references for the dialog_drag_score layout and its LinearLayout root. The layout
 * has three numbered groups of container, label and value views, a result image, three SeekArc
 * widgets from the triggertrap library, a card and the dialogBtnOk text view. bind resolves
 * fifteen children by id in a fixed order. It throws a NullPointerException naming the first
 * absent one, so a returned binding never holds a null field. The root is exposed both through
 * getRoot and as dialogRoot.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.example.ignacio.learntheanimals.custom_views.RobotoMediumTextView;
import com.example.ignacio.learntheanimals.custom_views.RobotoRegularTextView;
import com.nlorenzo.learntheanimals.R;
import com.triggertrap.seekarc.SeekArc;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDragScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout containerParam1;

  @NonNull
  public final FrameLayout containerParam2;

  @NonNull
  public final FrameLayout containerParam3;

  @NonNull
  public final RobotoMediumTextView dialogBtnOk;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final ImageView imageDragResult;

  /**
   * Declared as plain TextView while the other two labels are RobotoRegularTextView, so any
   * TextView under label_param_1 passes the cast in bind.
   */
  @NonNull
  public final TextView labelParam1;

  @NonNull
  public final RobotoRegularTextView labelParam2;

  @NonNull
  public final RobotoRegularTextView labelParam3;

  @NonNull
  public final RobotoRegularTextView param1;

  @NonNull
  public final RobotoRegularTextView param2;

  @NonNull
  public final RobotoRegularTextView param3;

  /**
   * Written with its fully qualified name but the same SeekArc type imported above and used by the
   * constructor.
   */
  @NonNull
  public final com.triggertrap.seekarc.SeekArc seekArcMore;

  @NonNull
  public final com.triggertrap.seekarc.SeekArc seekArcOne;

  @NonNull
  public final com.triggertrap.seekarc.SeekArc seekArcTwo;

  /**
   * Private: only bind creates instances, after confirming every view exists. Many parameters
   * share a type (five RobotoRegularTextView, three FrameLayout, three SeekArc), so the argument
   * order in bind must match this list exactly or views would be swapped silently.
   */
  private DialogDragScoreBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout containerParam1, @NonNull FrameLayout containerParam2,
      @NonNull FrameLayout containerParam3, @NonNull RobotoMediumTextView dialogBtnOk,
      @NonNull LinearLayout dialogRoot, @NonNull ImageView imageDragResult,
      @NonNull TextView labelParam1, @NonNull RobotoRegularTextView labelParam2,
      @NonNull RobotoRegularTextView labelParam3, @NonNull RobotoRegularTextView param1,
      @NonNull RobotoRegularTextView param2, @NonNull RobotoRegularTextView param3,
      @NonNull SeekArc seekArcMore, @NonNull SeekArc seekArcOne, @NonNull SeekArc seekArcTwo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerParam1 = containerParam1;
    this.containerParam2 = containerParam2;
    this.containerParam3 = containerParam3;
    this.dialogBtnOk = dialogBtnOk;
    this.dialogRoot = dialogRoot;
    this.imageDragResult = imageDragResult;
    this.labelParam1 = labelParam1;
    this.labelParam2 = labelParam2;
    this.labelParam3 = labelParam3;
    this.param1 = param1;
    this.param2 = param2;
    this.param3 = param3;
    this.seekArcMore = seekArcMore;
    this.seekArcOne = seekArcOne;
    this.seekArcTwo = seekArcTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDragScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the caller must place getRoot() into a container itself, and the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDragScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by hand in the
    // next step.
    View view = inflater.inflate(R.layout.dialog_drag_score, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogDragScoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so after a break it names exactly the view that
    // failed; with param_2 missing, card_view through param_1 are found and the message names
    // param_2.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_param_1;
      FrameLayout containerParam1 = ViewBindings.findChildViewById(rootView, id);
      if (containerParam1 == null) {
        break missingId;
      }

      id = R.id.container_param_2;
      FrameLayout containerParam2 = ViewBindings.findChildViewById(rootView, id);
      if (containerParam2 == null) {
        break missingId;
      }

      id = R.id.container_param_3;
      FrameLayout containerParam3 = ViewBindings.findChildViewById(rootView, id);
      if (containerParam3 == null) {
        break missingId;
      }

      id = R.id.dialog_btn_ok;
      RobotoMediumTextView dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      // The root is cast mid-sequence; if it is not a LinearLayout this throws ClassCastException
      // and later ids such as image_drag_result go unchecked.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      id = R.id.image_drag_result;
      ImageView imageDragResult = ViewBindings.findChildViewById(rootView, id);
      if (imageDragResult == null) {
        break missingId;
      }

      id = R.id.label_param_1;
      TextView labelParam1 = ViewBindings.findChildViewById(rootView, id);
      if (labelParam1 == null) {
        break missingId;
      }

      id = R.id.label_param_2;
      RobotoRegularTextView labelParam2 = ViewBindings.findChildViewById(rootView, id);
      if (labelParam2 == null) {
        break missingId;
      }

      id = R.id.label_param_3;
      RobotoRegularTextView labelParam3 = ViewBindings.findChildViewById(rootView, id);
      if (labelParam3 == null) {
        break missingId;
      }

      id = R.id.param_1;
      RobotoRegularTextView param1 = ViewBindings.findChildViewById(rootView, id);
      if (param1 == null) {
        break missingId;
      }

      id = R.id.param_2;
      RobotoRegularTextView param2 = ViewBindings.findChildViewById(rootView, id);
      if (param2 == null) {
        break missingId;
      }

      id = R.id.param_3;
      RobotoRegularTextView param3 = ViewBindings.findChildViewById(rootView, id);
      if (param3 == null) {
        break missingId;
      }

      // The arcs are looked up as seekArcMore, seekArcOne, seekArcTwo; if both One and Two are
      // absent, the error names seekArcOne.
      id = R.id.seekArcMore;
      SeekArc seekArcMore = ViewBindings.findChildViewById(rootView, id);
      if (seekArcMore == null) {
        break missingId;
      }

      id = R.id.seekArcOne;
      SeekArc seekArcOne = ViewBindings.findChildViewById(rootView, id);
      if (seekArcOne == null) {
        break missingId;
      }

      id = R.id.seekArcTwo;
      SeekArc seekArcTwo = ViewBindings.findChildViewById(rootView, id);
      if (seekArcTwo == null) {
        break missingId;
      }

      // rootView appears both as the root and as dialogRoot, so the two fields refer to the same
      // LinearLayout.
      return new DialogDragScoreBinding((LinearLayout) rootView, cardView, containerParam1,
          containerParam2, containerParam3, dialogBtnOk, dialogRoot, imageDragResult, labelParam1,
          labelParam2, labelParam3, param1, param2, param3, seekArcMore, seekArcOne, seekArcTwo);
    }
    // Only reached by a break from the block; turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
