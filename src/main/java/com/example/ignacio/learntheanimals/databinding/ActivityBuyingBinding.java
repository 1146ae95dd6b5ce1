/*
 * Gives typed access to the activity_buying layout: a RecyclerView of purchases and a text shown
 * when there are none. The root CoordinatorLayout is exposed both as container and through
 * getRoot. bind looks up the two children in order and throws, naming the first missing id, if
 * either is absent.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBuyingBinding implements ViewBinding {
    public final CoordinatorLayout container;

    public final RecyclerView recView;

    private final CoordinatorLayout rootView;

    public final TextView textNoPurchases;

    private ActivityBuyingBinding(CoordinatorLayout rootView, CoordinatorLayout container,
                                  RecyclerView recView, TextView textNoPurchases) {
        this.rootView = rootView;
        this.container = container;
        this.recView = recView;
        this.textNoPurchases = textNoPurchases;
    }

    public static ActivityBuyingBinding bind(View rootView) {
        int id;
        // container is the root view itself, not a looked-up child, so container and getRoot()
        // return the same object.
        CoordinatorLayout container = (CoordinatorLayout) rootView;
        id = R.id.rec_view;
        RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
        if (recView != null) {
            id = R.id.text_no_purchases;
            TextView textNoPurchases = ViewBindings.findChildViewById(rootView, id);
            if (textNoPurchases != null) {
                return new ActivityBuyingBinding((CoordinatorLayout) rootView, container,
                        recView, textNoPurchases);
            }
        }
        // Reached when rec_view or text_no_purchases is absent; id still holds the one that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityBuyingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBuyingBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root by hand, so bind always receives the
        // layout root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_buying, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
