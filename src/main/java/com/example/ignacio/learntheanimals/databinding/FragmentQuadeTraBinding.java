/*
 * Binds the fragment_game_worlds layout, a LinearLayout root holding one GridRecyclerView under
 * rec_view. inflate produces the view, and bind checks for rec_view, throwing with its resource
 * name if it is absent.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ignacio.learntheanimals.custom_views.GridRecyclerView;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentQuadeTraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only bound child; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final GridRecyclerView recView;

  private FragmentQuadeTraBinding(@NonNull LinearLayout rootView,
      @NonNull GridRecyclerView recView) {
    this.rootView = rootView;
    this.recView = recView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuadeTraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuadeTraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated resource is fragment_game_worlds, so rec_view must exist in that layout for
    // bind to succeed.
    View root = inflater.inflate(R.layout.fragment_game_worlds, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuadeTraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rec_view;
      GridRecyclerView recView = (GridRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or ClassCastException is thrown after
      // rec_view has been found.
      return new FragmentQuadeTraBinding((LinearLayout) rootView, recView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
