/*
 * Binds one purchase item layout: a LinearLayout root holding a pack image and five custom text
 * views for the title, message, offer, price and old price. inflate creates the view unattached,
 * adds it to the parent when asked and calls bind. bind resolves the six children by id in a fixed
 * order and throws NullPointerException naming the first one missing. The fields are final, so a
 * binding always points at the views it was built from.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.learntheanimals.custom_views.RobotoBoldTextView;
import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.example.ignacio.learntheanimals.custom_views.RobotoRegularTextView;
import com.nlorenzo.learntheanimals.R;

public final class ItemPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView packImage;

  @NonNull
  public final RobotoRegularTextView messageText;

  @NonNull
  public final RobotoRegularTextView offerText;

  /**
   * priceText and oldPriceText use custom classes different from the regular text fields. The
   * layout must declare txt_price and txt_price_old with those classes, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RobotoBoldTextView priceText;

  @NonNull
  public final RobotoLightTextView oldPriceText;

  @NonNull
  public final RobotoRegularTextView titleText;

  private ItemPurchaseBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView packImage,
      @NonNull RobotoRegularTextView messageText, @NonNull RobotoRegularTextView offerText,
      @NonNull RobotoBoldTextView priceText, @NonNull RobotoLightTextView oldPriceText,
      @NonNull RobotoRegularTextView titleText) {
    this.rootLayout = rootLayout;
    this.packImage = packImage;
    this.messageText = messageText;
    this.offerText = offerText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means the returned view is the LinearLayout root rather than the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the message: if both txt_offer and txt_title are absent, only
      // txt_offer is reported, because the search stops there.
      id = R.id.image_pack;
      ImageView packImage = ViewBindings.findChildViewById(rootView, id);
      if (packImage == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      RobotoRegularTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txt_offer;
      RobotoRegularTextView offerText = ViewBindings.findChildViewById(rootView, id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.txt_price;
      RobotoBoldTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.txt_price_old;
      RobotoLightTextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RobotoRegularTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemPurchaseBinding((LinearLayout) rootView, packImage, messageText, offerText,
          priceText, oldPriceText, titleText);
    }
    // If txt_price alone were missing, id would still hold R.id.txt_price, and the message would
    // end in ":id/txt_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
