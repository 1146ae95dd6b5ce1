/*
 * Inflates or wraps the animal_image layout and exposes three required children under a
 * LinearLayout root. An image view and a frame hold the picture, and a text view holds the name.
 * inflate and inflateAndAttach feed the new tree to bind, which builds the object only when all
 * three lookups succeed. Otherwise it throws with the missing view's name.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.nlorenzo.learntheanimals.R;

public final class AnimalImageBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. bind sets it by casting the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animalImageFragment;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final RobotoLightTextView txtAnimalNameFragment;

  /**
   * Private, so bind is the sole source of instances and of the non-null guarantee on the fields.
   */
  private AnimalImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView animalImageFragment,
      @NonNull FrameLayout imgContainer, @NonNull RobotoLightTextView txtAnimalNameFragment) {
    this.rootView = rootView;
    this.animalImageFragment = animalImageFragment;
    this.imgContainer = imgContainer;
    this.txtAnimalNameFragment = txtAnimalNameFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static AnimalImageBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. Attaching is done below, so bind always
    // gets the layout's root.
    View root = inflater.inflate(R.layout.animal_image, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimalImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed check breaks to the throw below with id still set to the failing lookup. If
    // img_container is missing after animal_image_fragment was found, the message names
    // img_container.
    missingId: {
      id = R.id.animal_image_fragment;
      ImageView animalImageFragment = ViewBindings.findChildViewById(rootView, id);
      if (animalImageFragment == null) {
        break missingId;
      }

      id = R.id.img_container;
      FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.txt_animal_name_fragment;
      RobotoLightTextView txtAnimalNameFragment = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimalNameFragment == null) {
        break missingId;
      }

      // Reached only after all three views are found. The cast fails if the root is not a
      // LinearLayout.
      return new AnimalImageBinding((LinearLayout) rootView, animalImageFragment, imgContainer,
          txtAnimalNameFragment);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
