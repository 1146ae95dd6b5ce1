package app.ui2;

import android.os.Bundle;

import pb.n_2;

public abstract class BundleUtils {
    /**
     * Always a new bundle holding exactly one string entry.
     */
    public static final Bundle bundleOf(String key, String value) {
        n_2.f(key, "key");
        n_2.f(value, "value");
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
