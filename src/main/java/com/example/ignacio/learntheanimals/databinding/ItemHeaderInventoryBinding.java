/*
 * Declares the data-binding type for the inventory header layout, holding one custom text view,
 * titleHeader. Its static factories route to the library. inflate and inflateWith go through
 * ViewDataBinding.inflateInternal with no parent and no attaching, while bind and bindWith pass an
 * existing view to ViewDataBinding.bind for this layout id.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.nlorenzo.learntheanimals.R;

public abstract class ItemHeaderInventoryBinding extends ViewDataBinding {
  @NonNull
  public final RobotoLightTextView titleHeader;

  /**
   * _localFieldCount goes straight to the base class; ItemHeaderInventoryBindingImpl passes 0.
   */
  protected ItemHeaderInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoLightTextView titleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleHeader = titleHeader;
  }

  @NonNull
  public static ItemHeaderInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up, but no component is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflateWith(inflater, null);
  }

  @NonNull
  public static ItemHeaderInventoryBinding bind(@NonNull View view) {
    // The default component is looked up, but no component is passed on.
    DataBindingUtil.getDefaultComponent();
    return bindWith(view, null);
  }

  @NonNull
  public static ItemHeaderInventoryBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderInventoryBinding>inflateInternal(
        inflater, R.layout.item_header_inventory, null, false, component);
  }

  @NonNull
  public static ItemHeaderInventoryBinding bindWith(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the view and layout id, and this cast narrows it
    // to the header type.
    return (ItemHeaderInventoryBinding) ViewDataBinding.bind(component, view, R.layout.item_header_inventory);
  }
}
