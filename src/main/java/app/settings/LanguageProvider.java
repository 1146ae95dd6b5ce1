/*
 * Returns the language that LocaleHelper has saved for the stored Context, read again on each
 * getLanguage call. The Kotlin null check makes getLanguage throw instead of returning null when
 * no language comes back.
 */
package app.settings;

import android.content.Context;

import app.music.LocaleProvider;
import app.ui2.LocaleHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageProvider implements LocaleProvider {
  private final Context context;

  public LanguageProvider(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @Override
  public String getLanguage() {
    String language = LocaleHelper.getSavedLanguage(this.context);
    Intrinsics.checkNotNullExpressionValue(language, "getSavedLanguage(...)");
    return language;
  }
}
