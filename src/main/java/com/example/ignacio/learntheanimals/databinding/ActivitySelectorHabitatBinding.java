/*
 * Collects typed references to the 38 required child views of the activity_selector_habitat
 * layout, plus its root, so callers read fields rather than searching the tree. inflate and
 * inflateAttached create the view tree and hand its root to bind; bind can also wrap a tree
 * inflated elsewhere. bind looks the ids up one at a time in a fixed order. It returns an instance
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first id
 * it failed to find. Every reference field is final and is set once, by the private constructor,
 * from bind's results.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.nlorenzo.learntheanimals.R;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * once an instance exists.
 */
public final class ActivitySelectorHabitatBinding implements ViewBinding {

	private final ConstraintLayout root;

	/**
	 * Both buttons are typed as RobotoLightTextView, so bind casts the found views to that class.
	 * A view of another class under these ids raises ClassCastException rather than the
	 * missing-view exception.
	 */
	public final RobotoLightTextView btnMoreHabitats;

	public final RobotoLightTextView btnStartMinigame;

	public final LinearLayout containerActionButtons;

	/**
	 * bind finds the habitat images by id under the root, not by walking this TableLayout, so they
	 * are located wherever they sit in the tree.
	 */
	public final TableLayout containerHabitats;

	/**
	 * Habitat images come in pairs, a base image and a Front image, for eleven habitats: birds,
	 * desert, dinosaurs, farm, forest, insects, mountain, ocean, pole, reptiles and savannah.
	 */
	public final ImageView habitatBirds;

	public final ImageView habitatBirdsFront;

	public final ImageView habitatDesert;

	public final ImageView habitatDesertFront;

	public final ImageView habitatDinosaurs;

	public final ImageView habitatDinosaursFront;

	public final ImageView habitatFarm;

	public final ImageView habitatFarmFront;

	public final ImageView habitatForest;

	public final ImageView habitatForestFront;

	public final ImageView habitatInsects;

	public final ImageView habitatInsectsFront;

	public final ImageView habitatMountain;

	public final ImageView habitatMountainFront;

	public final ImageView habitatOcean;

	public final ImageView habitatOceanFront;

	public final ImageView habitatPole;

	public final ImageView habitatPoleFront;

	public final ImageView habitatReptiles;

	public final ImageView habitatReptilesFront;

	public final ImageView habitatSavannah;

	public final ImageView habitatSavannahFront;

	/**
	 * There is one lock image per habitat, in the same alphabetical order as the habitat pairs,
	 * giving eleven lock fields.
	 */
	public final ImageView imgBirdsLock;

	public final ImageView imgDesertLock;

	public final ImageView imgDinosaursLock;

	public final ImageView imgFarmLock;

	public final ImageView imgForestLock;

	public final ImageView imgInsectsLock;

	public final ImageView imgMountainLock;

	public final ImageView imgOceanLock;

	public final ImageView imgPoleLock;

	public final ImageView imgReptilesLock;

	public final ImageView imgSavannahLock;

	/**
	 * textEndSelection is the only plain TextView. It is the last field, the last lookup in bind
	 * and the last constructor argument.
	 */
	public final TextView textEndSelection;

	public static ActivitySelectorHabitatBinding inflateAttached(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup parentViewGroup, boolean attachToParent) {
		// When reached through inflate the parent is null, so the inflated root gets no layout
		// params from a parent; the caller supplies them when attaching it.
		View root = layoutInflater.inflate(R.layout.activity_selector_habitat, parentViewGroup, false);
		if (attachToParent) {
			// A null parentViewGroup with attachToParent true fails here, before bind runs.
			parentViewGroup.addView(root);
		}
		// bind is the only step that checks the layout. If a required child is missing, the
		// exception comes after the root may already have been added to the parent above.
		return bind(root);
	}

	/**
	 * The result is detached from any parent, so the caller attaches getRoot() itself.
	 */
	public static ActivitySelectorHabitatBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflateAttached(layoutInflater, null, false);
	}

	/**
	 * rootView must be a ConstraintLayout containing a view for each of the 38 ids below. When
	 * several are missing, the order of the checks decides which id is reported.
	 */
	public static ActivitySelectorHabitatBinding bind(@NonNull View rootView) {
		int __viewId;
		// A break from this labeled block skips the return and falls through to the error path.
		// Lookups therefore stop at the first missing view, and later ids are never searched.
		missingId: {
			RobotoLightTextView btnMoreHabitats;
			// The id is stored in __viewId before the lookup, so the error path after a break
			// knows which id failed without any extra bookkeeping.
			__viewId = R.id.btn_more_habitats;
			// findChildViewById returns null when no view with this id is found under rootView.
			// Casting null does not throw, which is why the null check can come after the cast.
			btnMoreHabitats = (RobotoLightTextView) ViewBindings.findChildViewById(rootView, __viewId);
			if (btnMoreHabitats == null) {
				break missingId;
			}
			RobotoLightTextView btnStartMinigame;
			__viewId = R.id.btn_start_minigame;
			btnStartMinigame = (RobotoLightTextView) ViewBindings.findChildViewById(rootView, __viewId);
			if (btnStartMinigame == null) {
				break missingId;
			}
			LinearLayout containerActionButtons;
			__viewId = R.id.container_action_buttons;
			containerActionButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, __viewId);
			if (containerActionButtons == null) {
				break missingId;
			}
			TableLayout containerHabitats;
			__viewId = R.id.container_habitats;
			containerHabitats = (TableLayout) ViewBindings.findChildViewById(rootView, __viewId);
			if (containerHabitats == null) {
				break missingId;
			}
			ImageView habitatBirds;
			__viewId = R.id.habitat_birds;
			// Habitat lookups run pair by pair, base before Front. A layout missing both birds
			// images therefore reports habitat_birds, not habitat_birds_front.
			habitatBirds = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatBirds == null) {
				break missingId;
			}
			ImageView habitatBirdsFront;
			__viewId = R.id.habitat_birds_front;
			habitatBirdsFront = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatBirdsFront == null) {
				break missingId;
			}
			ImageView habitatDesert;
			__viewId = R.id.habitat_desert;
			habitatDesert = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatDesert == null) {
				break missingId;
			}
			ImageView habitatDesertFront;
			__viewId = R.id.habitat_desert_front;
			habitatDesertFront = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatDesertFront == null) {
				break missingId;
			}
			ImageView habitatDinosaurs;
			__viewId = R.id.habitat_dinosaurs;
			habitatDinosaurs = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatDinosaurs == null) {
				break missingId;
			}
			ImageView habitatDinosaursFront;
			__viewId = R.id.habitat_dinosaurs_front;
			habitatDinosaursFront = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatDinosaursFront == null) {
				break missingId;
			}
			ImageView habitatFarm;
			__viewId = R.id.habitat_farm;
			habitatFarm = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatFarm == null) {
				break missingId;
			}
			ImageView habitatFarmFront;
			__viewId = R.id.habitat_farm_front;
			habitatFarmFront = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatFarmFront == null) {
				break missingId;
			}
			ImageView habitatForest;
			__viewId = R.id.habitat_forest;
			habitatForest = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatForest == null) {
				break missingId;
			}
			ImageView habitatForestFront;
			__viewId = R.id.habitat_forest_front;
			habitatForestFront = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatForestFront == null) {
				break missingId;
			}
			ImageView habitatInsects;
			__viewId = R.id.habitat_insects;
			habitatInsects = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatInsects == null) {
				break missingId;
			}
			ImageView habitatInsectsFront;
			__viewId = R.id.habitat_insects_front;
			habitatInsectsFront = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatInsectsFront == null) {
				break missingId;
			}
			ImageView habitatMountain;
			__viewId = R.id.habitat_mountain;
			habitatMountain = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatMountain == null) {
				break missingId;
			}
			ImageView habitatMountainFront;
			__viewId = R.id.habitat_mountain_front;
			habitatMountainFront = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatMountainFront == null) {
				break missingId;
			}
			ImageView habitatOcean;
			__viewId = R.id.habitat_ocean;
			habitatOcean = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatOcean == null) {
				break missingId;
			}
			ImageView habitatOceanFront;
			__viewId = R.id.habitat_ocean_front;
			habitatOceanFront = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatOceanFront == null) {
				break missingId;
			}
			ImageView habitatPole;
			__viewId = R.id.habitat_pole;
			habitatPole = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatPole == null) {
				break missingId;
			}
			ImageView habitatPoleFront;
			__viewId = R.id.habitat_pole_front;
			habitatPoleFront = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatPoleFront == null) {
				break missingId;
			}
			ImageView habitatReptiles;
			__viewId = R.id.habitat_reptiles;
			habitatReptiles = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatReptiles == null) {
				break missingId;
			}
			ImageView habitatReptilesFront;
			__viewId = R.id.habitat_reptiles_front;
			habitatReptilesFront = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatReptilesFront == null) {
				break missingId;
			}
			ImageView habitatSavannah;
			__viewId = R.id.habitat_savannah;
			habitatSavannah = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatSavannah == null) {
				break missingId;
			}
			ImageView habitatSavannahFront;
			__viewId = R.id.habitat_savannah_front;
			habitatSavannahFront = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (habitatSavannahFront == null) {
				break missingId;
			}
			// Lock lookups start only after all 22 habitat images were found, so a missing lock
			// image is reported only when every habitat image exists.
			ImageView imgBirdsLock;
			__viewId = R.id.img_birds_lock;
			imgBirdsLock = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (imgBirdsLock == null) {
				break missingId;
			}
			ImageView imgDesertLock;
			__viewId = R.id.img_desert_lock;
			imgDesertLock = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (imgDesertLock == null) {
				break missingId;
			}
			ImageView imgDinosaursLock;
			__viewId = R.id.img_dinosaurs_lock;
			imgDinosaursLock = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (imgDinosaursLock == null) {
				break missingId;
			}
			ImageView imgFarmLock;
			__viewId = R.id.img_farm_lock;
			imgFarmLock = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (imgFarmLock == null) {
				break missingId;
			}
			ImageView imgForestLock;
			__viewId = R.id.img_forest_lock;
			imgForestLock = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (imgForestLock == null) {
				break missingId;
			}
			ImageView imgInsectsLock;
			__viewId = R.id.img_insects_lock;
			imgInsectsLock = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (imgInsectsLock == null) {
				break missingId;
			}
			ImageView imgMountainLock;
			__viewId = R.id.img_mountain_lock;
			imgMountainLock = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (imgMountainLock == null) {
				break missingId;
			}
			ImageView imgOceanLock;
			__viewId = R.id.img_ocean_lock;
			imgOceanLock = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (imgOceanLock == null) {
				break missingId;
			}
			ImageView imgPoleLock;
			__viewId = R.id.img_pole_lock;
			imgPoleLock = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (imgPoleLock == null) {
				break missingId;
			}
			ImageView imgReptilesLock;
			__viewId = R.id.img_reptiles_lock;
			imgReptilesLock = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (imgReptilesLock == null) {
				break missingId;
			}
			ImageView imgSavannahLock;
			__viewId = R.id.img_savannah_lock;
			imgSavannahLock = (ImageView) ViewBindings.findChildViewById(rootView, __viewId);
			if (imgSavannahLock == null) {
				break missingId;
			}
			TextView textEndSelection;
			__viewId = R.id.text_end_selection;
			// If only this view is missing, 37 lookups succeed first and then the error path runs.
			// None of the views already found are kept.
			textEndSelection = (TextView) ViewBindings.findChildViewById(rootView, __viewId);
			if (textEndSelection == null) {
				break missingId;
			}
			// The root is cast only here, after every lookup. A root of another class passes every
			// check and then throws ClassCastException at this point.
			return new ActivitySelectorHabitatBinding((ConstraintLayout) rootView, btnMoreHabitats, btnStartMinigame,
					containerActionButtons, containerHabitats, habitatBirds, habitatBirdsFront, habitatDesert,
					habitatDesertFront, habitatDinosaurs, habitatDinosaursFront, habitatFarm, habitatFarmFront, habitatForest,
					habitatForestFront, habitatInsects, habitatInsectsFront, habitatMountain, habitatMountainFront, habitatOcean,
					habitatOceanFront, habitatPole, habitatPoleFront, habitatReptiles, habitatReptilesFront, habitatSavannah,
					habitatSavannahFront, imgBirdsLock, imgDesertLock, imgDinosaursLock, imgFarmLock, imgForestLock,
					imgInsectsLock, imgMountainLock, imgOceanLock, imgPoleLock, imgReptilesLock, imgSavannahLock,
					textEndSelection);
		}
		// Missing viewResult.
		@NonNull String __missingId = rootView.getResources().getResourceName(__viewId);
		// NullPointerException is unchecked, so callers are not forced to handle it. Either way, a
		// partly filled binding is never returned.
		throw new NullPointerException("Missing required view with ID: ".concat(__missingId));
	}

	/** Returns the root view of this binding, which is always the outermost view in the layout. */
	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		// This is the same object that bind received as rootView, now typed as ConstraintLayout.
		// It is the view a caller attaches to the screen.
		return root;
	}

	/**
	 * Many arguments share the ImageView type, so their order must match bind's call position by
	 * position. Swapping two of them still compiles but binds each field to the wrong view.
	 */
	private ActivitySelectorHabitatBinding(@NonNull ConstraintLayout root, @NonNull RobotoLightTextView btnMoreHabitats,
			@NonNull RobotoLightTextView btnStartMinigame, @NonNull LinearLayout containerActionButtons,
			@NonNull TableLayout containerHabitats, @NonNull ImageView habitatBirds, @NonNull ImageView habitatBirdsFront,
			@NonNull ImageView habitatDesert, @NonNull ImageView habitatDesertFront,
			@NonNull ImageView habitatDinosaurs, @NonNull ImageView habitatDinosaursFront,
			@NonNull ImageView habitatFarm, @NonNull ImageView habitatFarmFront,
			@NonNull ImageView habitatForest, @NonNull ImageView habitatForestFront,
			@NonNull ImageView habitatInsects, @NonNull ImageView habitatInsectsFront,
			@NonNull ImageView habitatMountain, @NonNull ImageView habitatMountainFront,
			@NonNull ImageView habitatOcean, @NonNull ImageView habitatOceanFront,
			@NonNull ImageView habitatPole, @NonNull ImageView habitatPoleFront,
			@NonNull ImageView habitatReptiles, @NonNull ImageView habitatReptilesFront,
			@NonNull ImageView habitatSavannah, @NonNull ImageView habitatSavannahFront,
			@NonNull ImageView imgBirdsLock, @NonNull ImageView imgDesertLock,
			@NonNull ImageView imgDinosaursLock, @NonNull ImageView imgFarmLock,
			@NonNull ImageView imgForestLock, @NonNull ImageView imgInsectsLock,
			@NonNull ImageView imgMountainLock, @NonNull ImageView imgOceanLock,
			@NonNull ImageView imgPoleLock, @NonNull ImageView imgReptilesLock,
			@NonNull ImageView imgSavannahLock, @NonNull TextView textEndSelection) {
		// Arguments are stored without checks; the non-null guarantee comes entirely from the null
		// checks in bind.
		this.root = root;
		this.btnMoreHabitats = btnMoreHabitats;
		this.btnStartMinigame = btnStartMinigame;
		this.containerActionButtons = containerActionButtons;
		this.containerHabitats = containerHabitats;
		this.habitatBirds = habitatBirds;
		this.habitatBirdsFront = habitatBirdsFront;
		this.habitatDesert = habitatDesert;
		this.habitatDesertFront = habitatDesertFront;
		this.habitatDinosaurs = habitatDinosaurs;
		this.habitatDinosaursFront = habitatDinosaursFront;
		this.habitatFarm = habitatFarm;
		this.habitatFarmFront = habitatFarmFront;
		this.habitatForest = habitatForest;
		this.habitatForestFront = habitatForestFront;
		this.habitatInsects = habitatInsects;
		this.habitatInsectsFront = habitatInsectsFront;
		this.habitatMountain = habitatMountain;
		this.habitatMountainFront = habitatMountainFront;
		this.habitatOcean = habitatOcean;
		this.habitatOceanFront = habitatOceanFront;
		this.habitatPole = habitatPole;
		this.habitatPoleFront = habitatPoleFront;
		this.habitatReptiles = habitatReptiles;
		this.habitatReptilesFront = habitatReptilesFront;
		this.habitatSavannah = habitatSavannah;
		this.habitatSavannahFront = habitatSavannahFront;
		this.imgBirdsLock = imgBirdsLock;
		this.imgDesertLock = imgDesertLock;
		this.imgDinosaursLock = imgDinosaursLock;
		this.imgFarmLock = imgFarmLock;
		this.imgForestLock = imgForestLock;
		this.imgInsectsLock = imgInsectsLock;
		this.imgMountainLock = imgMountainLock;
		this.imgOceanLock = imgOceanLock;
		this.imgPoleLock = imgPoleLock;
		this.imgReptilesLock = imgReptilesLock;
		this.imgSavannahLock = imgSavannahLock;
		this.textEndSelection = textEndSelection;
	}
}
