/*
 * Gives typed access to the twelve child views of the activity_details_inventory layout, rooted in
 * a LinearLayout. The children are a Roboto-Light animal name, two curtain frames and a container
 * frame, next and previous buttons for both animals and sentences, a RecyclerView, a TabLayout of
 * dots and a ViewPager. inflate creates the layout and passes its root to bind. bind checks each
 * id in declaration order, nesting one check inside the next. The binding exists only if all
 * twelve are present; otherwise the first missing id is reported in a NullPointerException.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.google.android.material.tabs.TabLayout;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDetailsInventoryBinding implements ViewBinding {
    /**
     * Each public field is a view found under the root during bind, so none is null on a
     * constructed binding.
     */
    public final RobotoLightTextView animalName;

    public final FrameLayout containerCurtain1;

    public final FrameLayout containerCurtain2;

    public final FrameLayout containerLayout;

    public final ImageView nextAnimal;

    public final ImageView nextSentence;

    public final ImageView previousAnimal;

    public final ImageView previousSentence;

    public final RecyclerView recView;

    /**
     * Kept private and exposed through getRoot, typed as the layout's root LinearLayout.
     */
    private final LinearLayout rootView;

    public final TabLayout tabDots;

    public final ViewPager viewPager;

    /**
     * Private, so bindings come only from bind or inflate, which check every view before calling
     * it.
     */
    private ActivityDetailsInventoryBinding(LinearLayout rootView,
                                            RobotoLightTextView animalName,
                                            FrameLayout containerCurtain1,
                                            FrameLayout containerCurtain2,
                                            FrameLayout containerLayout,
                                            ImageView nextAnimal,
                                            ImageView nextSentence,
                                            ImageView previousAnimal,
                                            ImageView previousSentence,
                                            RecyclerView recView,
                                            TabLayout tabDots,
                                            ViewPager viewPager) {
        this.rootView = rootView;
        this.animalName = animalName;
        this.containerCurtain1 = containerCurtain1;
        this.containerCurtain2 = containerCurtain2;
        this.containerLayout = containerLayout;
        this.nextAnimal = nextAnimal;
        this.nextSentence = nextSentence;
        this.previousAnimal = previousAnimal;
        this.previousSentence = previousSentence;
        this.recView = recView;
        this.tabDots = tabDots;
        this.viewPager = viewPager;
    }

    public static ActivityDetailsInventoryBinding bind(View rootView) {
        // Updated before each lookup so that, on failure, it names exactly the view that was
        // missing rather than a later one.
        int id;
        id = R.id.animal_name;
        // Assigned to the declared field type, so the view with this id in the layout must be a
        // RobotoLightTextView, or the assignment throws a cast error.
        RobotoLightTextView animalName = ViewBindings.findChildViewById(rootView, id);
        if (animalName != null) {
            id = R.id.container_curtain_1;
            FrameLayout containerCurtain1 = ViewBindings.findChildViewById(rootView, id);
            if (containerCurtain1 != null) {
                id = R.id.container_curtain_2;
                FrameLayout containerCurtain2 = ViewBindings.findChildViewById(rootView, id);
                if (containerCurtain2 != null) {
                    id = R.id.containerLayout;
                    FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (containerLayout != null) {
                        id = R.id.next_animal;
                        ImageView nextAnimal = ViewBindings.findChildViewById(rootView, id);
                        if (nextAnimal != null) {
                            id = R.id.next_sentence;
                            ImageView nextSentence = ViewBindings.findChildViewById(rootView, id);
                            if (nextSentence != null) {
                                id = R.id.previous_animal;
                                ImageView previousAnimal = ViewBindings.findChildViewById(rootView, id);
                                if (previousAnimal != null) {
                                    id = R.id.previous_sentence;
                                    ImageView previousSentence = ViewBindings.findChildViewById(rootView, id);
                                    if (previousSentence != null) {
                                        id = R.id.rec_view;
                                        RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
                                        if (recView != null) {
                                            // The TabLayout is from the Material library and the
                                            // pager below is the androidx ViewPager, so the layout
                                            // must declare those exact classes.
                                            id = R.id.tabDots;
                                            TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
                                            if (tabDots != null) {
                                                id = R.id.view_pager;
                                                ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                                if (viewPager != null) {
                                                    // Reached only when all twelve lookups found a view;
                                                    // the root must be a LinearLayout, or this cast
                                                    // throws.
                                                    return new ActivityDetailsInventoryBinding(
                                                            (LinearLayout) rootView, animalName,
                                                            containerCurtain1, containerCurtain2,
                                                            containerLayout, nextAnimal,
                                                            nextSentence, previousAnimal,
                                                            previousSentence, recView, tabDots,
                                                            viewPager);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here, and id still holds the failing id, whose resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityDetailsInventoryBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root has no parent-derived layout params until
        // it is added somewhere.
        return inflate(inflater, null, false);
    }

    public static ActivityDetailsInventoryBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the call returns the layout's own root; it is then added
        // to the parent by hand when asked. A null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_details_inventory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
