/*
 * Binds the dialog_purchase_done layout to typed fields under a LinearLayout root. The fields are
 * a card, a text view named dialogBtnBuy, a pack message, an ImageFilterView icon and a
 * congratulations title. inflate builds the view tree and passes it to bind. bind resolves the
 * five children in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. A returned binding therefore holds only non-null views from one tree.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.example.ignacio.learntheanimals.custom_views.RobotoBoldTextView;
import com.example.ignacio.learntheanimals.custom_views.RobotoMediumTextView;
import com.example.ignacio.learntheanimals.custom_views.RobotoRegularTextView;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPurchaseDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RobotoMediumTextView dialogBtnBuy;

  @NonNull
  public final RobotoRegularTextView packMessage;

  /**
   * Typed as ConstraintLayout's ImageFilterView, so a plain ImageView under purchase_icon fails
   * the cast in bind with ClassCastException.
   */
  @NonNull
  public final ImageFilterView purchaseIcon;

  @NonNull
  public final RobotoBoldTextView tvCongratulations;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private DialogPurchaseDoneBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RobotoMediumTextView dialogBtnBuy, @NonNull RobotoRegularTextView packMessage,
      @NonNull ImageFilterView purchaseIcon, @NonNull RobotoBoldTextView tvCongratulations) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dialogBtnBuy = dialogBtnBuy;
    this.packMessage = packMessage;
    this.purchaseIcon = purchaseIcon;
    this.tvCongratulations = tvCongratulations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false whatever the flag, so layout params come from the parent while
    // adding it stays explicit.
    View view = inflater.inflate(R.layout.dialog_purchase_done, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogPurchaseDoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned just before its lookup; on a break it still holds the missing one, e.g.
    // pack_message when card_view and dialog_btn_buy were found but it was not.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dialog_btn_buy;
      RobotoMediumTextView dialogBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnBuy == null) {
        break missingId;
      }

      id = R.id.pack_message;
      RobotoRegularTextView packMessage = ViewBindings.findChildViewById(rootView, id);
      if (packMessage == null) {
        break missingId;
      }

      id = R.id.purchase_icon;
      ImageFilterView purchaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIcon == null) {
        break missingId;
      }

      // This id is tvCongratulations in camel case, unlike the underscored ids above, and is
      // looked up by exactly that name.
      id = R.id.tvCongratulations;
      RobotoBoldTextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, after every child was found, so a wrong root type
      // surfaces only once the layout has all five views.
      return new DialogPurchaseDoneBinding((LinearLayout) rootView, cardView, dialogBtnBuy,
          packMessage, purchaseIcon, tvCongratulations);
    }
    // Reached only through a break; the resource name identifies the missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
