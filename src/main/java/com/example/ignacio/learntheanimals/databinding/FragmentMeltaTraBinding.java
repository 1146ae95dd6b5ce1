/*
 * Binds the fragment_game_chooser layout: a ConstraintLayout root with two PromotionImageView
 * icons, a ViewPager2 and a nested AuxLateralBarBinding under navigation_menu. Both inflate
 * overloads end in bind, which resolves ic_dinosaurs, ic_present, navigation_menu and view_pager
 * in that order. It throws on the first one that is absent, so no binding exists with a missing
 * view.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.ignacio.learntheanimals.ui.PromotionImageView;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentMeltaTraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PromotionImageView icDinosaurs;

  @NonNull
  public final PromotionImageView icPresent;

  /**
   * This is a nested binding over the view found under navigation_menu; that section's own views
   * are reached through it.
   */
  @NonNull
  public final AuxLateralBarBinding navigationMenu;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMeltaTraBinding(@NonNull ConstraintLayout rootView,
      @NonNull PromotionImageView icDinosaurs, @NonNull PromotionImageView icPresent,
      @NonNull AuxLateralBarBinding navigationMenu, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.icDinosaurs = icDinosaurs;
    this.icPresent = icPresent;
    this.navigationMenu = navigationMenu;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeltaTraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeltaTraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated here is fragment_game_chooser, so that layout must contain every id
    // that bind looks up.
    View root = inflater.inflate(R.layout.fragment_game_chooser, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeltaTraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ic_dinosaurs;
      PromotionImageView icDinosaurs = (PromotionImageView) ViewBindings.findChildViewById(rootView, id);
      if (icDinosaurs == null) {
        break missingId;
      }

      id = R.id.ic_present;
      PromotionImageView icPresent = (PromotionImageView) ViewBindings.findChildViewById(rootView, id);
      if (icPresent == null) {
        break missingId;
      }

      id = R.id.navigation_menu;
      // This view is stored only through the nested binding built on the next step.
      View navigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenu == null) {
        break missingId;
      }
      // The nested binding is built before view_pager is looked up, so it runs even if that later
      // lookup fails.
      AuxLateralBarBinding binding_navigationMenu = AuxLateralBarBinding.bind(navigationMenu);

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after every lookup has passed.
      return new FragmentMeltaTraBinding((ConstraintLayout) rootView, icDinosaurs, icPresent,
          binding_navigationMenu, viewPager);
    }
    // For example, if view_pager is missing, the navigation binding has already been built, and
    // the message ends with <package>:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
