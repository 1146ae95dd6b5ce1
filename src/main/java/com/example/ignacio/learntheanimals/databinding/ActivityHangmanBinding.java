/*
 * Inflates or wraps the activity_hangman layout and keeps typed references to its eight required
 * children under a ConstraintLayout root. inflate and inflateAndAttach both hand the new tree to
 * bind. bind checks the children in a fixed order and builds the object only once all of them are
 * present. Callers then reach each view through a public final field that is non-null.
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

import com.example.ignacio.learntheanimals.hangman.ui.customview.HangmanLettersView;
import com.example.ignacio.learntheanimals.hangman.ui.customview.HangmanNameView;
import com.nlorenzo.learntheanimals.R;

public final class ActivityHangmanBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind sets it by casting the given root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HangmanLettersView animalGuessLetters;

  @NonNull
  public final ImageView animalHabitat;

  @NonNull
  public final ImageView animalImage;

  @NonNull
  public final HangmanNameView animalName;

  /**
   * Three of the eight children are Guidelines, and bind requires each of them just like the
   * visible views.
   */
  @NonNull
  public final Guideline headerGuideline;

  @NonNull
  public final Guideline headerVerticalGuideline;

  @NonNull
  public final ImageView imgRemainingLives;

  @NonNull
  public final Guideline nameGuideline;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has found.
   */
  private ActivityHangmanBinding(@NonNull ConstraintLayout rootView,
      @NonNull HangmanLettersView animalGuessLetters, @NonNull ImageView animalHabitat,
      @NonNull ImageView animalImage, @NonNull HangmanNameView animalName,
      @NonNull Guideline headerGuideline, @NonNull Guideline headerVerticalGuideline,
      @NonNull ImageView imgRemainingLives, @NonNull Guideline nameGuideline) {
    this.rootView = rootView;
    this.animalGuessLetters = animalGuessLetters;
    this.animalHabitat = animalHabitat;
    this.animalImage = animalImage;
    this.animalName = animalName;
    this.headerGuideline = headerGuideline;
    this.headerVerticalGuideline = headerVerticalGuideline;
    this.imgRemainingLives = imgRemainingLives;
    this.nameGuideline = nameGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHangmanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither sized by a container nor attached, so the
    // caller must add getRoot somewhere itself.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityHangmanBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for the root's layout params. Attaching happens
    // separately below, so bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.activity_hangman, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHangmanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from any check jumps past the return to the throw. id keeps the value of the lookup
    // that failed, so if animal_image is missing the message names animal_image, not a later ID.
    missingId: {
      id = R.id.animal_guess_letters;
      HangmanLettersView animalGuessLetters = ViewBindings.findChildViewById(rootView, id);
      if (animalGuessLetters == null) {
        break missingId;
      }

      id = R.id.animal_habitat;
      ImageView animalHabitat = ViewBindings.findChildViewById(rootView, id);
      if (animalHabitat == null) {
        break missingId;
      }

      id = R.id.animal_image;
      ImageView animalImage = ViewBindings.findChildViewById(rootView, id);
      if (animalImage == null) {
        break missingId;
      }

      id = R.id.animal_name;
      HangmanNameView animalName = ViewBindings.findChildViewById(rootView, id);
      if (animalName == null) {
        break missingId;
      }

      id = R.id.header_guideline;
      Guideline headerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headerGuideline == null) {
        break missingId;
      }

      id = R.id.header_vertical_guideline;
      Guideline headerVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headerVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.img_remaining_lives;
      ImageView imgRemainingLives = ViewBindings.findChildViewById(rootView, id);
      if (imgRemainingLives == null) {
        break missingId;
      }

      id = R.id.name_guideline;
      Guideline nameGuideline = ViewBindings.findChildViewById(rootView, id);
      if (nameGuideline == null) {
        break missingId;
      }

      // Reached only if every lookup found its view. The cast fails with ClassCastException when
      // the root is not a ConstraintLayout.
      return new ActivityHangmanBinding((ConstraintLayout) rootView, animalGuessLetters,
          animalHabitat, animalImage, animalName, headerGuideline, headerVerticalGuideline,
          imgRemainingLives, nameGuideline);
    }
    // Builds the exception text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
