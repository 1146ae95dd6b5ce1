/*
 * Gives typed access to the views of the activity_animal layout. The views are an image, its
 * frame, a book container, a check button, a VerticalViewPager and a Roboto-Light name label.
 * inflate builds the layout and hands its root to bind. bind looks up every required child by id,
 * in a fixed order, and only constructs the binding once all six are found. The first missing id
 * ends the lookup with an exception that names it. getRoot returns the RelativeLayout the views
 * were found under.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.nlorenzo.learntheanimals.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAnimalBinding implements ViewBinding {
    public final ImageView animalImage;

    public final FrameLayout animalImageContainer;

    public final LinearLayout bookContainer;

    public final ImageView btnCheckAnimal;

    public final VerticalViewPager pager;

    private final RelativeLayout rootView;

    public final RobotoLightTextView txtAnimalName;

    private ActivityAnimalBinding(RelativeLayout rootView, ImageView animalImage,
                                  FrameLayout animalImageContainer,
                                  LinearLayout bookContainer,
                                  ImageView btnCheckAnimal, VerticalViewPager pager,
                                  RobotoLightTextView txtAnimalName) {
        this.rootView = rootView;
        this.animalImage = animalImage;
        this.animalImageContainer = animalImageContainer;
        this.bookContainer = bookContainer;
        this.btnCheckAnimal = btnCheckAnimal;
        this.pager = pager;
        this.txtAnimalName = txtAnimalName;
    }

    public static ActivityAnimalBinding bind(View rootView) {
        // Holds the id being looked up at each step, so when the nesting falls through it still
        // names the first view that was not found.
        int id;
        id = R.id.animal_image;
        // The result is assigned to the field's declared type, so the layout's view with this id
        // must be that class, or the assignment fails with a cast error.
        ImageView animalImage = ViewBindings.findChildViewById(rootView, id);
        if (animalImage != null) {
            id = R.id.animal_image_container;
            FrameLayout animalImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (animalImageContainer != null) {
                id = R.id.book_container;
                LinearLayout bookContainer = ViewBindings.findChildViewById(rootView, id);
                if (bookContainer != null) {
                    id = R.id.btn_check_animal;
                    ImageView btnCheckAnimal = ViewBindings.findChildViewById(rootView, id);
                    if (btnCheckAnimal != null) {
                        id = R.id.pager;
                        VerticalViewPager pager = ViewBindings.findChildViewById(rootView, id);
                        if (pager != null) {
                            id = R.id.txt_animal_name;
                            RobotoLightTextView txtAnimalName = ViewBindings.findChildViewById(rootView, id);
                            if (txtAnimalName != null) {
                                // The root must itself be a RelativeLayout, or this cast throws.
                                return new ActivityAnimalBinding((RelativeLayout) rootView,
                                        animalImage, animalImageContainer, bookContainer,
                                        btnCheckAnimal, pager, txtAnimalName);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name makes the exception show
        // which id was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityAnimalBinding inflate(LayoutInflater inflater) {
        // A null parent means the root is inflated without parent layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityAnimalBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so root is the layout's own root rather than the
        // parent and bind searches under it. The parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_animal, parent, false);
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
