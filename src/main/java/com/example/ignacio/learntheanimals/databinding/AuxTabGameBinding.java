/*
 * Binds the aux_tab_game layout, a LinearLayout root holding an image and a title, into one object
 * with typed fields. The inflate overloads create the view tree and pass it to bind, which checks
 * that both children exist and throws naming the first missing id otherwise.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuxTabGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot; the layout's root fills this role, so bind takes
   * it by casting rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView tabGameImage;

  @NonNull
  public final RobotoLightTextView tabGameTitle;

  private AuxTabGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView tabGameImage, @NonNull RobotoLightTextView tabGameTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tabGameImage = tabGameImage;
    this.tabGameTitle = tabGameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuxTabGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuxTabGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.aux_tab_game, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AuxTabGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both child ids are present.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tab_game_image;
      ImageView tabGameImage = ViewBindings.findChildViewById(rootView, id);
      if (tabGameImage == null) {
        break missingId;
      }

      id = R.id.tab_game_title;
      // Found by id and cast to RobotoLightTextView; a view with this id of another type fails
      // with ClassCastException instead of the missing-view exception.
      RobotoLightTextView tabGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabGameTitle == null) {
        break missingId;
      }

      return new AuxTabGameBinding((LinearLayout) rootView, container, tabGameImage, tabGameTitle);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
