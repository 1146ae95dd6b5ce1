/*
 * Inflates or wraps the aux_lateral_bar layout and holds three required GameMenuItem children,
 * numbered 0 to 2, under a LinearLayout root. inflate and inflateAndAttach pass the new tree to
 * bind, which builds the object only when all three are found. Otherwise it throws and names the
 * first one missing.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.learntheanimals.ui.GameMenuItem;
import com.nlorenzo.learntheanimals.R;

public final class AuxLateralBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The menu items are separate fields indexed 0, 1 and 2, not an array, so code that loops over
   * them must list each field.
   */
  @NonNull
  public final GameMenuItem menuItem0;

  @NonNull
  public final GameMenuItem menuItem1;

  @NonNull
  public final GameMenuItem menuItem2;

  private AuxLateralBarBinding(@NonNull LinearLayout rootView, @NonNull GameMenuItem menuItem0,
      @NonNull GameMenuItem menuItem1, @NonNull GameMenuItem menuItem2) {
    this.rootView = rootView;
    this.menuItem0 = menuItem0;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuxLateralBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static AuxLateralBarBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params. Attaching happens below, so bind gets the
    // layout's root.
    View root = inflater.inflate(R.layout.aux_lateral_bar, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuxLateralBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed check breaks to the throw with id still holding that lookup. If menu_item_0 exists
    // but menu_item_1 does not, menu_item_1 is named.
    missingId: {
      id = R.id.menu_item_0;
      GameMenuItem menuItem0 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem0 == null) {
        break missingId;
      }

      id = R.id.menu_item_1;
      GameMenuItem menuItem1 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem1 == null) {
        break missingId;
      }

      id = R.id.menu_item_2;
      GameMenuItem menuItem2 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem2 == null) {
        break missingId;
      }

      // Reached only when all three items are found. The cast requires the root to be a
      // LinearLayout.
      return new AuxLateralBarBinding((LinearLayout) rootView, menuItem0, menuItem1, menuItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
