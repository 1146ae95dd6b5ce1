/*
 * Binds the dialog_dinos_app layout: a LinearLayout root with a CardView and two
 * RobotoLightTextView children, btnClose and btnDinoApp. inflate creates the tree and bind
 * resolves the three children by id, failing with a NullPointerException that names the first one
 * absent. On success every field is non-null.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDinosAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoLightTextView btnClose;

  @NonNull
  public final RobotoLightTextView btnDinoApp;

  @NonNull
  public final CardView cardView;

  /**
   * Private: instances come only from bind; btnClose and btnDinoApp share a type, so their order
   * in the call must match.
   */
  private DialogDinosAppBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoLightTextView btnClose, @NonNull RobotoLightTextView btnDinoApp,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDinoApp = btnDinoApp;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDinosAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params, so the root's layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDinosAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the next step adds the view by hand when attachToParent is
    // true, which then requires a non-null parent.
    View view = inflater.inflate(R.layout.dialog_dinos_app, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Lookups run btn_close, btn_dino_app, card_view, which fixes the id reported when several are
   * absent: with btn_dino_app and card_view both missing, the error names btn_dino_app.
   */
  @NonNull
  public static DialogDinosAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      RobotoLightTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_dino_app;
      RobotoLightTextView btnDinoApp = ViewBindings.findChildViewById(rootView, id);
      if (btnDinoApp == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root cast happens last, after all children were found; a non-LinearLayout root then
      // fails with ClassCastException rather than the missing-view error.
      return new DialogDinosAppBinding((LinearLayout) rootView, btnClose, btnDinoApp, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
