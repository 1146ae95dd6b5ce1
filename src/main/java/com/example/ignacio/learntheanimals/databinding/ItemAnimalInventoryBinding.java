/*
 * Binds one inventory row layout whose ConstraintLayout root holds a left and a right animal image
 * plus a sound icon. bind looks up the three ImageViews in order and reports the first missing id.
 * The root is not searched for but cast, and it fills both the root field and the container field.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nlorenzo.learntheanimals.R;

public final class ItemAnimalInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView animalLeft;

  @NonNull
  public final ImageView animalRight;

  /**
   * Same object as rootLayout, taken from the cast root view in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView soundIcon;

  private ItemAnimalInventoryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView animalLeft, @NonNull ImageView animalRight,
      @NonNull ConstraintLayout container, @NonNull ImageView soundIcon) {
    this.rootLayout = rootLayout;
    this.animalLeft = animalLeft;
    this.animalRight = animalRight;
    this.container = container;
    this.soundIcon = soundIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAnimalInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimalInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_animal_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimalInventoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animal_left;
      ImageView animalLeft = ViewBindings.findChildViewById(rootView, id);
      if (animalLeft == null) {
        break missingId;
      }

      id = R.id.animal_right;
      ImageView animalRight = ViewBindings.findChildViewById(rootView, id);
      if (animalRight == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for, because
      // findChildViewById looks only below the given view. Placing the cast between lookups does
      // not change which id is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.sound_icon;
      ImageView soundIcon = ViewBindings.findChildViewById(rootView, id);
      if (soundIcon == null) {
        break missingId;
      }

      return new ItemAnimalInventoryBinding((ConstraintLayout) rootView, animalLeft, animalRight,
          container, soundIcon);
    }
    // If sound_icon is missing while both animal images exist, id still holds R.id.sound_icon at
    // the break, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
