/*
 * Inflates or wraps the activity_drag_animal layout and holds typed references to eleven required
 * child views under its ConstraintLayout root. Both inflate and inflateAndAttach end in bind, and
 * bind can also be called on a view tree that already exists. An instance is built only after
 * every lookup has succeeded, so each public field is non-null from then on. A missing child stops
 * construction with an exception that names it.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.learntheanimals.custom_views.RobotoRegularTextView;
import com.example.ignacio.learntheanimals.habitat.DropContainerView;
import com.nlorenzo.learntheanimals.R;

public final class ActivityDragAnimalBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind fills it by casting the view it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animalDrag;

  @NonNull
  public final ImageView bgDragArea;

  /**
   * The four drop containers are separate fields, not a collection, so code that handles all of
   * them must name dropContainerView1 through dropContainerView4 one at a time.
   */
  @NonNull
  public final DropContainerView dropContainerView1;

  @NonNull
  public final DropContainerView dropContainerView2;

  @NonNull
  public final DropContainerView dropContainerView3;

  @NonNull
  public final DropContainerView dropContainerView4;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final View lateralContainer;

  @NonNull
  public final ImageView monkey;

  @NonNull
  public final RobotoRegularTextView monkeyMessage;

  @NonNull
  public final FrameLayout monkeyMessageContainer;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityDragAnimalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animalDrag, @NonNull ImageView bgDragArea,
      @NonNull DropContainerView dropContainerView1, @NonNull DropContainerView dropContainerView2,
      @NonNull DropContainerView dropContainerView3, @NonNull DropContainerView dropContainerView4,
      @NonNull Guideline horizontalGuideline, @NonNull View lateralContainer,
      @NonNull ImageView monkey, @NonNull RobotoRegularTextView monkeyMessage,
      @NonNull FrameLayout monkeyMessageContainer) {
    this.rootView = rootView;
    this.animalDrag = animalDrag;
    this.bgDragArea = bgDragArea;
    this.dropContainerView1 = dropContainerView1;
    this.dropContainerView2 = dropContainerView2;
    this.dropContainerView3 = dropContainerView3;
    this.dropContainerView4 = dropContainerView4;
    this.horizontalGuideline = horizontalGuideline;
    this.lateralContainer = lateralContainer;
    this.monkey = monkey;
    this.monkeyMessage = monkeyMessage;
    this.monkeyMessageContainer = monkeyMessageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDragAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached. The
    // caller then places getRoot itself.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityDragAnimalBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent only supplies layout
    // params, and attaching is done below, so bind always receives the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_drag_animal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDragAnimalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. At that point id still holds the last ID tried. For example, if animal_drag is found
    // but bg_drag_area is not, id was last set to R.id.bg_drag_area, and the message names that
    // resource.
    missingId: {
      id = R.id.animal_drag;
      ImageView animalDrag = ViewBindings.findChildViewById(rootView, id);
      if (animalDrag == null) {
        break missingId;
      }

      id = R.id.bg_drag_area;
      ImageView bgDragArea = ViewBindings.findChildViewById(rootView, id);
      if (bgDragArea == null) {
        break missingId;
      }

      id = R.id.drop_container_view_1;
      DropContainerView dropContainerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dropContainerView1 == null) {
        break missingId;
      }

      id = R.id.drop_container_view_2;
      DropContainerView dropContainerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dropContainerView2 == null) {
        break missingId;
      }

      id = R.id.drop_container_view_3;
      DropContainerView dropContainerView3 = ViewBindings.findChildViewById(rootView, id);
      if (dropContainerView3 == null) {
        break missingId;
      }

      id = R.id.drop_container_view_4;
      DropContainerView dropContainerView4 = ViewBindings.findChildViewById(rootView, id);
      if (dropContainerView4 == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.lateral_container;
      View lateralContainer = ViewBindings.findChildViewById(rootView, id);
      if (lateralContainer == null) {
        break missingId;
      }

      id = R.id.monkey;
      ImageView monkey = ViewBindings.findChildViewById(rootView, id);
      if (monkey == null) {
        break missingId;
      }

      id = R.id.monkey_message;
      RobotoRegularTextView monkeyMessage = ViewBindings.findChildViewById(rootView, id);
      if (monkeyMessage == null) {
        break missingId;
      }

      id = R.id.monkey_message_container;
      FrameLayout monkeyMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (monkeyMessageContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityDragAnimalBinding((ConstraintLayout) rootView, animalDrag, bgDragArea,
          dropContainerView1, dropContainerView2, dropContainerView3, dropContainerView4,
          horizontalGuideline, lateralContainer, monkey, monkeyMessage, monkeyMessageContainer);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
