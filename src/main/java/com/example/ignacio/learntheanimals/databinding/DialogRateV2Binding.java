/*
 * Holds typed references to the views of the dialog_rate_v2 layout. The root is a LinearLayout
 * that contains a card, a row of five star ImageViews, a TextSwitcher and three
 * RobotoLightTextView buttons. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up the
 * twelve child ids in a fixed order and only then calls the private constructor. The object never
 * queries the hierarchy again, so its references stay tied to the root they were bound from.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogRateV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is bound from R.id.btn_4_1_stars, so the field name and the layout id differ; look
   * it up under that id when editing the layout.
   */
  @NonNull
  public final RobotoLightTextView btnFourStars;

  @NonNull
  public final RobotoLightTextView btnFiveStars;

  @NonNull
  public final RobotoLightTextView btnGoStore;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final LinearLayout containerStars;

  @NonNull
  public final TextSwitcher rateTextSwitcher;

  /**
   * star1 to star5 map in order to star_1 through star_5. The binding itself attaches no click or
   * rating logic to them.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already found; the constructor itself does no null checks.
   */
  private DialogRateV2Binding(@NonNull LinearLayout rootView,
      @NonNull RobotoLightTextView btnFourStars, @NonNull RobotoLightTextView btnFiveStars,
      @NonNull RobotoLightTextView btnGoStore, @NonNull CardView cardView,
      @NonNull LinearLayout containerMain, @NonNull LinearLayout containerStars,
      @NonNull TextSwitcher rateTextSwitcher, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5) {
    this.rootView = rootView;
    this.btnFourStars = btnFourStars;
    this.btnFiveStars = btnFiveStars;
    this.btnGoStore = btnGoStore;
    this.cardView = cardView;
    this.containerMain = containerMain;
    this.containerStars = containerStars;
    this.rateTextSwitcher = rateTextSwitcher;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateV2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no LayoutParams from a container.
    // Use the three-argument overload when a parent must size the dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that match the parent's type,
    // while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.dialog_rate_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the error names the
      // first one. For example, with btn_5_stars and star_3 both gone, the message reports
      // btn_5_stars.
      id = R.id.btn_4_1_stars;
      RobotoLightTextView btnFourStars = (RobotoLightTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFourStars == null) {
        break missingId;
      }

      id = R.id.btn_5_stars;
      RobotoLightTextView btnFiveStars = (RobotoLightTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFiveStars == null) {
        break missingId;
      }

      id = R.id.btn_go_store;
      RobotoLightTextView btnGoStore = (RobotoLightTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGoStore == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_main;
      LinearLayout containerMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.container_stars;
      LinearLayout containerStars = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerStars == null) {
        break missingId;
      }

      id = R.id.rate_text_switcher;
      TextSwitcher rateTextSwitcher = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (rateTextSwitcher == null) {
        break missingId;
      }

      id = R.id.star_1;
      ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type fails with
      // ClassCastException, not with the missing-view error.
      return new DialogRateV2Binding((LinearLayout) rootView, btnFourStars, btnFiveStars, btnGoStore,
          cardView, containerMain, containerStars, rateTextSwitcher, star1, star2, star3, star4,
          star5);
    }
    // This line is reached only after a break. At that point id still holds the last id tried,
    // which getResourceName turns into a package:type/entry string such as <package>:id/star_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
