/*
 * Answers the feature flag by reading the music setting from AppPrefs through the stored Context
 * on each isEnabled call. Nothing is cached here, and a null Context is rejected at construction.
 */
package app.settings;

import android.content.Context;

import app.music.FeatureFlag;
import app.ui2.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class ContextFlagProvider implements FeatureFlag {
  private final Context context;

  public ContextFlagProvider(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @Override
  public boolean isEnabled() {
    return AppPrefs.isMusicEnabled(this.context);
  }
}
