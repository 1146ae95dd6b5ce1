/*
 * Holds an in-memory counter and two checks: whether music is enabled in the app preferences, and
 * whether a language string contains "es" or "en".
 */
package app.ui3;

import android.content.Context;

import app.ui2.AppPrefs;

import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CounterHelper {
    /**
     * Per instance only: not persisted or synchronized, it starts at 0 and returns to 0 on
     * reset().
     */
    private int count;
    private final Context context;

    public CounterHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void increment() {
        this.count++;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isMusicEnabled() {
        return AppPrefs.isMusicEnabled(this.context);
    }

    public final boolean isSupportedLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        String lowerCase = language.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Both checks are substring tests on the Locale.ROOT lowercase form: "ES" or "es-MX" pass
        // here, "EN-us" passes the second check, and "fr" fails both.
        if (StringsKt.contains(lowerCase, "es", false)) {
            return true;
        }
        String lowerCase2 = language.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return StringsKt.contains(lowerCase2, "en", false);
    }

    public final void reset() {
        this.count = 0;
    }
}
