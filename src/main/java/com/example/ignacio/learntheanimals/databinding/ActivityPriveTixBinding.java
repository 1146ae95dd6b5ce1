/*
 * Inflates or wraps the activity_look_and_find layout and holds references to nineteen required
 * views under a ConstraintLayout root. Eighteen are children found by ID. The nineteenth,
 * rootLayout, is the root itself. inflate and inflateAndAttach both finish in bind, which checks
 * the children in a fixed order and creates the object only when every one is present. All public
 * fields are non-null afterwards. The first missing child ends construction with a
 * NullPointerException that names it.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.learntheanimals.custom_views.RobotoBoldTextView;
import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.example.ignacio.learntheanimals.custom_views.RobotoRegularTextView;
import com.example.ignacio.learntheanimals.ui.CircleShadowView;
import com.nlorenzo.learntheanimals.R;

public final class ActivityPriveTixBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same object as the public rootLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animalImageLeft;

  @NonNull
  public final ImageView animalImageRight;

  /**
   * Three name text views are numbered 1 to 3, while there are only two images, left and right.
   * Callers address each one by its own field.
   */
  @NonNull
  public final RobotoLightTextView animalName1;

  @NonNull
  public final RobotoLightTextView animalName2;

  @NonNull
  public final RobotoLightTextView animalName3;

  @NonNull
  public final RobotoBoldTextView animalQuestionLabel;

  @NonNull
  public final ConstraintLayout containerQuestion;

  /**
   * guidelineStart, guidelineScreenCenter and guidelineEnd are all required, so a layout without
   * any one of them fails bind.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineScreenCenter;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageViewHeader;

  /**
   * Not a child lookup: bind fills it with the root view cast to ConstraintLayout, so it always
   * equals getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RobotoRegularTextView roundIndicator;

  /**
   * spacer1 to spacer4 are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View spacer1;

  @NonNull
  public final View spacer2;

  @NonNull
  public final View spacer3;

  @NonNull
  public final View spacer4;

  @NonNull
  public final CircleShadowView viewCircleShadowLeft;

  @NonNull
  public final CircleShadowView viewCircleShadowRight;

  /**
   * Private, with twenty arguments in a fixed order that bind must match. Swapping two arguments
   * of the same type would compile and bind the wrong views.
   */
  private ActivityPriveTixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animalImageLeft, @NonNull ImageView animalImageRight,
      @NonNull RobotoLightTextView animalName1, @NonNull RobotoLightTextView animalName2,
      @NonNull RobotoLightTextView animalName3, @NonNull RobotoBoldTextView animalQuestionLabel,
      @NonNull ConstraintLayout containerQuestion, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineScreenCenter, @NonNull Guideline guidelineStart,
      @NonNull ImageView imageViewHeader, @NonNull ConstraintLayout rootLayout,
      @NonNull RobotoRegularTextView roundIndicator, @NonNull View spacer1, @NonNull View spacer2,
      @NonNull View spacer3, @NonNull View spacer4, @NonNull CircleShadowView viewCircleShadowLeft,
      @NonNull CircleShadowView viewCircleShadowRight) {
    this.rootView = rootView;
    this.animalImageLeft = animalImageLeft;
    this.animalImageRight = animalImageRight;
    this.animalName1 = animalName1;
    this.animalName2 = animalName2;
    this.animalName3 = animalName3;
    this.animalQuestionLabel = animalQuestionLabel;
    this.containerQuestion = containerQuestion;
    this.guidelineEnd = guidelineEnd;
    this.guidelineScreenCenter = guidelineScreenCenter;
    this.guidelineStart = guidelineStart;
    this.imageViewHeader = imageViewHeader;
    this.rootLayout = rootLayout;
    this.roundIndicator = roundIndicator;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.spacer3 = spacer3;
    this.spacer4 = spacer4;
    this.viewCircleShadowLeft = viewCircleShadowLeft;
    this.viewCircleShadowRight = viewCircleShadowRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriveTixBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent-derived layout params
    // until the caller adds it.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityPriveTixBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the activity_look_and_find layout. A parent only informs the root's layout params here.
    // Attaching happens below, so bind always receives the layout's root.
    View root = inflater.inflate(R.layout.activity_look_and_find, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriveTixBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed check breaks out of this labeled block to the throw after it. id then holds the
    // ID that failed. For example, if everything up to image_view_header exists but
    // round_indicator does not, id was last set to R.id.round_indicator, and that name appears in
    // the message.
    missingId: {
      id = R.id.animal_image_left;
      ImageView animalImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (animalImageLeft == null) {
        break missingId;
      }

      id = R.id.animal_image_right;
      ImageView animalImageRight = ViewBindings.findChildViewById(rootView, id);
      if (animalImageRight == null) {
        break missingId;
      }

      id = R.id.animal_name1;
      RobotoLightTextView animalName1 = ViewBindings.findChildViewById(rootView, id);
      if (animalName1 == null) {
        break missingId;
      }

      id = R.id.animal_name2;
      RobotoLightTextView animalName2 = ViewBindings.findChildViewById(rootView, id);
      if (animalName2 == null) {
        break missingId;
      }

      id = R.id.animal_name3;
      RobotoLightTextView animalName3 = ViewBindings.findChildViewById(rootView, id);
      if (animalName3 == null) {
        break missingId;
      }

      id = R.id.animal_question_label;
      RobotoBoldTextView animalQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (animalQuestionLabel == null) {
        break missingId;
      }

      id = R.id.container_question;
      ConstraintLayout containerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (containerQuestion == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_screen_center;
      Guideline guidelineScreenCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineScreenCenter == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.image_view_header;
      ImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      // This step has no ID and no null check, because it reuses the root instead of searching for
      // a child. It can fail only by ClassCastException, before any later child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.round_indicator;
      RobotoRegularTextView roundIndicator = ViewBindings.findChildViewById(rootView, id);
      if (roundIndicator == null) {
        break missingId;
      }

      id = R.id.spacer_1;
      View spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer_2;
      View spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.spacer_3;
      View spacer3 = ViewBindings.findChildViewById(rootView, id);
      if (spacer3 == null) {
        break missingId;
      }

      id = R.id.spacer_4;
      View spacer4 = ViewBindings.findChildViewById(rootView, id);
      if (spacer4 == null) {
        break missingId;
      }

      id = R.id.view_circle_shadow_left;
      CircleShadowView viewCircleShadowLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleShadowLeft == null) {
        break missingId;
      }

      id = R.id.view_circle_shadow_right;
      CircleShadowView viewCircleShadowRight = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleShadowRight == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root is cast again here for rootView,
      // so rootView and rootLayout refer to the same object.
      return new ActivityPriveTixBinding((ConstraintLayout) rootView, animalImageLeft,
          animalImageRight, animalName1, animalName2, animalName3, animalQuestionLabel,
          containerQuestion, guidelineEnd, guidelineScreenCenter, guidelineStart, imageViewHeader,
          rootLayout, roundIndicator, spacer1, spacer2, spacer3, spacer4, viewCircleShadowLeft,
          viewCircleShadowRight);
    }
    // Resolves the failed ID to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
