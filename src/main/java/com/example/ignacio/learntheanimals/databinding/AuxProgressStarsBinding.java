/*
 * Holds typed references to the six star images of the aux_progress_stars layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind can also be called directly on a tree inflated elsewhere. It finds each star by id
 * in a fixed order and wraps the root as a ConstraintLayout. A binding cannot be changed once
 * built, and every field is non-null because bind throws rather than return a partial object.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuxProgressStarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stars are numbered one to six to match the ids star_1 through star_6 that bind looks them up
   * by.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ImageView star6;

  /**
   * Private, so instances come only from bind, after all six stars were found; the six ImageView
   * parameters share a type, so their order must match the call in bind.
   */
  private AuxProgressStarsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull ImageView star6) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.star6 = star6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuxProgressStarsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuxProgressStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards, so the parent still
    // supplies layout params while attaching stays under the flag; attachToParent true needs a
    // non-null parent.
    View view = inflater.inflate(R.layout.aux_progress_stars, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Looks up star_1 to star_6 in that order and stops at the first absent one; if star_3 and
   * star_5 are both missing, the exception names only star_3.
   */
  @NonNull
  public static AuxProgressStarsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.star_6;
      ImageView star6 = ViewBindings.findChildViewById(rootView, id);
      if (star6 == null) {
        break missingId;
      }

      return new AuxProgressStarsBinding((ConstraintLayout) rootView, star1, star2, star3, star4,
          star5, star6);
    }
    // Turns the numeric id into its package:type/name resource name, so the error says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
