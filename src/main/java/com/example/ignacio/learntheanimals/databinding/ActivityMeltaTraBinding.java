/*
 * Builds an object holding direct references to four required child views of the
 * activity_game_chooser layout, plus that layout's root. inflate delegates to inflateAttached,
 * which inflates the layout and passes the new root to bind. bind can also be called on a view
 * tree inflated elsewhere. bind looks up each child by id in a fixed order. It either returns a
 * fully populated instance or throws, naming the first id it could not find.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.ignacio.learntheanimals.ui.PromotionImageView;
import com.nlorenzo.learntheanimals.R;

/** View binding for the game chooser layout: bind looks up the xml view objects and passes them to the constructor,
 * replacing the use of findViewById. */
public final class ActivityMeltaTraBinding implements ViewBinding {

	private final ConstraintLayout root;

	public final PromotionImageView icDinosaurs;

	public final PromotionImageView icPresent;

	public final AuxLateralBarBinding navigationMenu;

	public final ViewPager2 viewPager;

	public static ActivityMeltaTraBinding inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parentViewGroup, boolean attachToParent) {
		// Inflating with attachToParent false makes inflate return the layout's own root rather
		// than the parent, which bind needs. The parent is still passed so the root gets layout
		// params from it. parentViewGroup must be non-null whenever attachToParent is true.
		View root = layoutInflater.inflate(R.layout.activity_game_chooser, parentViewGroup, false);
		if (attachToParent) {
			parentViewGroup.addView(root);
		}
		return bind(root);
	}

	public static ActivityMeltaTraBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflateAttached(layoutInflater, null, false);
	}

	public static ActivityMeltaTraBinding bind(@NonNull View rootView) {
		@NonNull View __resultView;
		// Assigned just before each lookup, so after a break it holds the id of the missing view.
		// The block's first statement assigns it, which lets the code after the block read it.
		int __viewId;
		missingId: {
			PromotionImageView icDinosaurs;
			__viewId = R.id.ic_dinosaurs;
			icDinosaurs = (PromotionImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (icDinosaurs == null) {
				break missingId;
			}
			PromotionImageView icPresent;
			__viewId = R.id.ic_present;
			icPresent = (PromotionImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (icPresent == null) {
				break missingId;
			}
			__viewId = R.id.navigation_menu;
			__resultView = ViewBindings.findChildViewById(rootView, __viewId);
			if (__resultView == null) {
				break missingId;
			}
			// The navigation_menu view is not cast to a widget type. It is handed to
			// AuxLateralBarBinding.bind, and that nested binding is what gets stored.
			AuxLateralBarBinding binding_navigationMenu = AuxLateralBarBinding.bind(__resultView);
			ViewPager2 viewPager;
			__viewId = R.id.view_pager;
			viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, __viewId);
			if (viewPager == null) {
				break missingId;
			}
			// rootView must be a ConstraintLayout, or this cast throws ClassCastException even
			// though every child was found.
			return new ActivityMeltaTraBinding((ConstraintLayout) rootView, icDinosaurs, icPresent, binding_navigationMenu,
					viewPager);
		}
		// Missing viewResult.
		@NonNull String __missingId = rootView.getResources().getResourceName(__viewId);
		// Reached only through a break. For example, if ic_present is absent, the message ends
		// with the resource name id/ic_present.
		throw new NullPointerException("Missing required view with ID: ".concat(__missingId));
	}

	/** Returns the root view of this binding, which is always the outermost view in the layout. */
	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	private ActivityMeltaTraBinding(@NonNull ConstraintLayout root, @NonNull PromotionImageView icDinosaurs,
			@NonNull PromotionImageView icPresent, @NonNull AuxLateralBarBinding navigationMenu,
			@NonNull ViewPager2 viewPager) {
		this.root = root;
		this.icDinosaurs = icDinosaurs;
		this.icPresent = icPresent;
		this.navigationMenu = navigationMenu;
		this.viewPager = viewPager;
	}
}
