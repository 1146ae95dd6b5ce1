/*
 * Builds a new Bundle with one string entry; a null key or value fails the Kotlin null check
 * before the Bundle is created.
 */
package app.ui2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public abstract class BundleUtils {
    public static final Bundle bundleOf(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
