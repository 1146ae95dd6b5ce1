/*
 * Wraps the fragment_parental_config layout. inflateAttached inflates it, optionally adds it to a
 * parent, and passes the root to bind. bind finds two buttons and three containers by id and
 * builds a binding only when all five exist. The root must be a LinearLayout; it is cast only
 * after every lookup succeeds.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.nlorenzo.learntheanimals.R;

public final class FragmentParentalConfigBinding implements ViewBinding {

	private final LinearLayout root;

	public final RobotoLightTextView btnSkip;

	public final RobotoLightTextView btnStart;

	public final LinearLayout containerEndMessage;

	public final LinearLayout containerInstructions;

	public final FrameLayout fragmentContainer;

	public static FragmentParentalConfigBinding inflateAttached(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup parentViewGroup, boolean attachToParent) {
		// The parent is used here only for layout params. Attaching is done by addView below, so
		// the view given to bind stays the layout root.
		View root = layoutInflater.inflate(R.layout.fragment_parental_config, parentViewGroup, false);
		if (attachToParent) {
			// Throws before bind runs when attachToParent is true but parentViewGroup is null.
			parentViewGroup.addView(root);
		}
		return bind(root);
	}

	public static FragmentParentalConfigBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// No parent is given, so the returned root is detached and has no layout params from a
		// parent.
		return inflateAttached(layoutInflater, null, false);
	}

	public static FragmentParentalConfigBinding bind(@NonNull View rootView) {
		int __viewId;
		// Checks run in the order btnSkip, btnStart, containerEndMessage, containerInstructions,
		// fragmentContainer. If both containers with instructions and end message are absent, the
		// error names container_end_message, because it is checked first.
		missingId: {
			RobotoLightTextView btnSkip;
			__viewId = R.id.btn_skip;
			btnSkip = (RobotoLightTextView) ViewBindings.findChildViewById(rootView, __viewId);
			if (btnSkip == null) {
				break missingId;
			}
			RobotoLightTextView btnStart;
			__viewId = R.id.btn_start;
			btnStart = (RobotoLightTextView) ViewBindings.findChildViewById(rootView, __viewId);
			if (btnStart == null) {
				break missingId;
			}
			LinearLayout containerEndMessage;
			__viewId = R.id.container_end_message;
			containerEndMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, __viewId);
			if (containerEndMessage == null) {
				break missingId;
			}
			LinearLayout containerInstructions;
			__viewId = R.id.container_instructions;
			containerInstructions = (LinearLayout) ViewBindings.findChildViewById(rootView, __viewId);
			if (containerInstructions == null) {
				break missingId;
			}
			FrameLayout fragmentContainer;
			__viewId = R.id.fragment_container;
			// A view under fragment_container that is not a FrameLayout throws ClassCastException
			// here instead of reaching the missing-view path.
			fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, __viewId);
			if (fragmentContainer == null) {
				break missingId;
			}
			// A root that is not a LinearLayout fails at this cast even when all five children
			// were found.
			return new FragmentParentalConfigBinding((LinearLayout) rootView, btnSkip, btnStart, containerEndMessage,
					containerInstructions, fragmentContainer);
		}
		// Missing viewResult.
		@NonNull String __missingId = rootView.getResources().getResourceName(__viewId);
		// The message carries the resource name of the first id that was not found, taken from
		// __viewId at the moment of the break.
		throw new NullPointerException("Missing required view with ID: ".concat(__missingId));
	}

	/** Returns the root view of this binding, which is always the outermost view in the layout. */
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return root;
	}

	/**
	 * Private, so bind is the only way to build an instance, and every field it stores has already
	 * passed a null check.
	 */
	private FragmentParentalConfigBinding(@NonNull LinearLayout root, @NonNull RobotoLightTextView btnSkip,
			@NonNull RobotoLightTextView btnStart, @NonNull LinearLayout containerEndMessage,
			@NonNull LinearLayout containerInstructions, @NonNull FrameLayout fragmentContainer) {
		this.root = root;
		this.btnSkip = btnSkip;
		this.btnStart = btnStart;
		this.containerEndMessage = containerEndMessage;
		this.containerInstructions = containerInstructions;
		this.fragmentContainer = fragmentContainer;
	}
}
