/*
 * Sends named events with a Bundle of parameters to Firebase Analytics, through one shared
 * instance. Each event also sets the user property to the language LocaleHelper reports as saved.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseLogger {
    public static final FirebaseLogger INSTANCE = new FirebaseLogger();

    private FirebaseLogger() {}

    private final FirebaseAnalytics getAnalytics(Context context) {
        FirebaseAnalytics inst = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(inst, "getInstance(...)");
        // Set again on every event, so the property follows the language saved at the time the
        // event is sent.
        inst.setUserProperty("Idioma", LocaleHelper.getSavedLanguage(context));
        return inst;
    }

    private final void logEvent(FirebaseAnalytics analytics, String eventName, Bundle params) {
        analytics.logEvent(eventName, params);
    }

    public static final void logEvent(Context context, String eventName, Bundle params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(params, "params");
        // With a null context, the event is dropped without error.
        if (context != null) {
            FirebaseLogger logger = INSTANCE;
            logger.logEvent(logger.getAnalytics(context), eventName, params);
        }
    }

    public static void logEvent(Context context, String eventName, Bundle params, int mask, Object marker) {
        // Mask bit 4 swaps params for an empty Bundle, the default for a call that leaves params
        // out; marker is not read.
        if ((mask & 4) != 0) {
            params = new Bundle();
        }

        logEvent(context, eventName, params);
    }
}
