/*
 * Binds the frag_settings layout under a FrameLayout root: two option rows, two SwitchCompat
 * toggles, a privacy policy text, a fragment container and a toolbar section. bind resolves the
 * ids in order. For toolbar_layout it wraps the found view in a ToolbarBinding, so callers reach
 * that section through toolbarLayout rather than through a raw view. Any absent id stops the
 * lookup and throws with that id's resource name, so a partly filled binding is never built.
 */
package com.example.ignacio.learntheanimals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.example.ignacio.learntheanimals.custom_views.RobotoRegularTextView;
import com.nlorenzo.learntheanimals.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The rows and the switches are bound as separate views under separate ids, so a row and its
   * toggle can be handled independently.
   */
  @NonNull
  public final LinearLayout displayNotification;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout musicOption;

  @NonNull
  public final RobotoRegularTextView privacyPolicy;

  @NonNull
  public final SwitchCompat switchDisplayNotification;

  @NonNull
  public final SwitchCompat switchMusic;

  /**
   * This field is typed as ToolbarBinding, not View. It holds the result of ToolbarBinding.bind on
   * the view found under toolbar_layout.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout displayNotification, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout musicOption, @NonNull RobotoRegularTextView privacyPolicy,
      @NonNull SwitchCompat switchDisplayNotification, @NonNull SwitchCompat switchMusic,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.displayNotification = displayNotification;
    this.fragmentContainer = fragmentContainer;
    this.musicOption = musicOption;
    this.privacyPolicy = privacyPolicy;
    this.switchDisplayNotification = switchDisplayNotification;
    this.switchMusic = switchMusic;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; whether the root is attached depends on the flag
    // below.
    View root = inflater.inflate(R.layout.frag_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.display_notification;
      LinearLayout displayNotification = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (displayNotification == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.music_option;
      LinearLayout musicOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (musicOption == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      RobotoRegularTextView privacyPolicy = (RobotoRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.switch_display_notification;
      SwitchCompat switchDisplayNotification = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchDisplayNotification == null) {
        break missingId;
      }

      id = R.id.switch_music;
      SwitchCompat switchMusic = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchMusic == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // This is looked up as a plain View because it is handed to ToolbarBinding.bind rather than
      // stored directly.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This runs only after the null check, so ToolbarBinding.bind never receives null from here.
      // Any failure inside it surfaces from this call, not from the missingId break.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The root cast requires a FrameLayout; the other views were already cast to their types
      // during lookup.
      return new FragSettingsBinding((FrameLayout) rootView, displayNotification, fragmentContainer,
          musicOption, privacyPolicy, switchDisplayNotification, switchMusic,
          binding_toolbarLayout);
    }
    // For example, without switch_music the message names <package>:id/switch_music, and
    // toolbar_layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
