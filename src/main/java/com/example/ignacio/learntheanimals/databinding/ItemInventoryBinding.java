/*
 * Declares the data-binding type for an inventory item layout: two images, a name text, four
 * sentence views and three guidelines, all held in final fields. Creation goes through the
 * library. inflate and inflateWith call inflateInternal without a parent or attaching, and bind
 * and bindWith pass an existing view to ViewDataBinding.bind for this layout id. The constructor
 * forwards the component, root and field count to the base class and stores the views it is given.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.nlorenzo.learntheanimals.R;

public abstract class ItemInventoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animalHabitat;

  @NonNull
  public final ImageView animalImage;

  @NonNull
  public final RobotoLightTextView animalName;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The four sentence fields are typed only as View, so only View methods are reachable through
   * them without a cast.
   */
  @NonNull
  public final View sentence1;

  @NonNull
  public final View sentence2;

  @NonNull
  public final View sentence3;

  @NonNull
  public final View sentence4;

  @NonNull
  public final Guideline sentenceTopGuideline;

  /**
   * The parameter order fixes which view lands in each field. ItemInventoryBindingImpl passes
   * guideline_end's slot before guideline_start's to match it.
   */
  protected ItemInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animalHabitat, ImageView animalImage, RobotoLightTextView animalName,
      Guideline guidelineEnd, Guideline guidelineStart, View sentence1, View sentence2,
      View sentence3, View sentence4, Guideline sentenceTopGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animalHabitat = animalHabitat;
    this.animalImage = animalImage;
    this.animalName = animalName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.sentence1 = sentence1;
    this.sentence2 = sentence2;
    this.sentence3 = sentence3;
    this.sentence4 = sentence4;
    this.sentenceTopGuideline = sentenceTopGuideline;
  }

  @NonNull
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up, but no component is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflateWith(inflater, null);
  }

  @NonNull
  public static ItemInventoryBinding bind(@NonNull View view) {
    // The default component is looked up, but no component is passed on.
    DataBindingUtil.getDefaultComponent();
    return bindWith(view, null);
  }

  @NonNull
  public static ItemInventoryBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the result is a binding whose root is not yet in any
    // view hierarchy.
    return ViewDataBinding.<ItemInventoryBinding>inflateInternal(
        inflater, R.layout.item_inventory, null, false, component);
  }

  @NonNull
  public static ItemInventoryBinding bindWith(@NonNull View view, @Nullable Object component) {
    return (ItemInventoryBinding) ViewDataBinding.bind(component, view, R.layout.item_inventory);
  }
}
