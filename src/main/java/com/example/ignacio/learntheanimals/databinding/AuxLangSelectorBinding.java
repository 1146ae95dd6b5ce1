/*
 * Inflates or wraps the aux_lang_selector layout and holds five required text views, one field per
 * language, under a ConstraintLayout root. inflate and inflateAndAttach pass the new tree to bind.
 * bind looks the views up in a fixed order and builds the object only when all five exist, so the
 * fields are non-null afterwards. The first absent view produces a NullPointerException naming its
 * resource.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.learntheanimals.custom_views.RobotoLightTextView;
import com.nlorenzo.learntheanimals.R;

public final class AuxLangSelectorBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is filled by casting the given root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five language entries share the RobotoLightTextView type, so they can be handled alike,
   * but each is reached only through its own field.
   */
  @NonNull
  public final RobotoLightTextView btnEnglish;

  @NonNull
  public final RobotoLightTextView btnGallego;

  @NonNull
  public final RobotoLightTextView btnKorean;

  @NonNull
  public final RobotoLightTextView btnPortugues;

  @NonNull
  public final RobotoLightTextView btnSpanish;

  /**
   * Private, so construction goes through bind, which supplies only views it has found.
   */
  private AuxLangSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoLightTextView btnEnglish, @NonNull RobotoLightTextView btnGallego,
      @NonNull RobotoLightTextView btnKorean, @NonNull RobotoLightTextView btnPortugues,
      @NonNull RobotoLightTextView btnSpanish) {
    this.rootView = rootView;
    this.btnEnglish = btnEnglish;
    this.btnGallego = btnGallego;
    this.btnKorean = btnKorean;
    this.btnPortugues = btnPortugues;
    this.btnSpanish = btnSpanish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuxLangSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot in its own container.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static AuxLangSelectorBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.aux_lang_selector, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuxLangSelectorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any missing view breaks out to the throw with id holding the lookup that failed. If
    // btn_english and btn_gallego exist but btn_korean does not, the message names btn_korean.
    missingId: {
      id = R.id.btn_english;
      RobotoLightTextView btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btn_gallego;
      RobotoLightTextView btnGallego = ViewBindings.findChildViewById(rootView, id);
      if (btnGallego == null) {
        break missingId;
      }

      id = R.id.btn_korean;
      RobotoLightTextView btnKorean = ViewBindings.findChildViewById(rootView, id);
      if (btnKorean == null) {
        break missingId;
      }

      id = R.id.btn_portugues;
      RobotoLightTextView btnPortugues = ViewBindings.findChildViewById(rootView, id);
      if (btnPortugues == null) {
        break missingId;
      }

      id = R.id.btn_spanish;
      RobotoLightTextView btnSpanish = ViewBindings.findChildViewById(rootView, id);
      if (btnSpanish == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AuxLangSelectorBinding((ConstraintLayout) rootView, btnEnglish, btnGallego,
          btnKorean, btnPortugues, btnSpanish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
