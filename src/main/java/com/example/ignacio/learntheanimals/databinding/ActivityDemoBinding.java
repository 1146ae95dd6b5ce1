/*
 * Gives typed access to the five ImageViews of the activity_demo layout: a start button, a fixed
 * animal, a scrolling animal, a hand button and a hand image. inflate creates the layout from its
 * resource and passes the root to bind. bind finds each view by id in declaration order and only
 * builds the binding when all five exist. Otherwise it throws a NullPointerException naming the
 * first absent id. The root must be a RelativeLayout, which getRoot returns.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDemoBinding implements ViewBinding {
    /**
     * Each public field is a child found under the root by id during bind, and it is never null
     * once a binding exists.
     */
    public final ImageView btnStart;

    public final ImageView demoFixedAnimal;

    public final ImageView demoHandBtn;

    public final ImageView demoImgHand;

    public final ImageView demoScrollAnimal;

    private final RelativeLayout rootView;

    private ActivityDemoBinding(RelativeLayout rootView, ImageView btnStart,
                                ImageView demoFixedAnimal, ImageView demoHandBtn,
                                ImageView demoImgHand,
                                ImageView demoScrollAnimal) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.demoFixedAnimal = demoFixedAnimal;
        this.demoHandBtn = demoHandBtn;
        this.demoImgHand = demoImgHand;
        this.demoScrollAnimal = demoScrollAnimal;
    }

    public static ActivityDemoBinding bind(View rootView) {
        // Tracks the id of the current lookup so the failure message names the view that stopped
        // the chain.
        int id;
        id = R.id.btn_start;
        // Searches among the views under rootView; the root's own id is not what is matched here.
        ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
        if (btnStart != null) {
            id = R.id.demo_fixed_animal;
            ImageView demoFixedAnimal = ViewBindings.findChildViewById(rootView, id);
            if (demoFixedAnimal != null) {
                id = R.id.demo_hand_btn;
                ImageView demoHandBtn = ViewBindings.findChildViewById(rootView, id);
                if (demoHandBtn != null) {
                    id = R.id.demo_img_hand;
                    ImageView demoImgHand = ViewBindings.findChildViewById(rootView, id);
                    if (demoImgHand != null) {
                        id = R.id.demo_scroll_animal;
                        ImageView demoScrollAnimal = ViewBindings.findChildViewById(rootView, id);
                        if (demoScrollAnimal != null) {
                            // Built only after all five lookups succeed; the cast needs the layout
                            // root to be a RelativeLayout.
                            return new ActivityDemoBinding((RelativeLayout) rootView, btnStart,
                                    demoFixedAnimal, demoHandBtn, demoImgHand, demoScrollAnimal);
                        }
                    }
                }
            }
        }
        // A single exit for every failed lookup, turning the numeric id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityDemoBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the root is created without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityDemoBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attaching is requested, so the returned root is the layout's
        // own root, not the parent, and bind searches the right tree.
        View root = inflater.inflate(R.layout.activity_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
