/*
 * Binds the purchase header layout, a LinearLayout root with one custom text view for the message.
 * inflate creates the view detached, attaches it to the parent when asked and passes it to bind.
 * bind resolves purchase_message_text_view and throws NullPointerException naming the id if it is
 * absent.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.nlorenzo.learntheanimals.R;

public final class ItemHeaderPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RobotoLightTextView messageText;

  private ItemHeaderPurchaseBinding(@NonNull LinearLayout rootLayout,
      @NonNull RobotoLightTextView messageText) {
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHeaderPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false also makes the call return the layout's root rather than the parent, so
    // bind sees the LinearLayout it casts.
    View root = inflater.inflate(R.layout.item_header_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.purchase_message_text_view;
      RobotoLightTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new ItemHeaderPurchaseBinding((LinearLayout) rootView, messageText);
    }
    // This runs only after the break, when id still holds R.id.purchase_message_text_view, the
    // only id searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
