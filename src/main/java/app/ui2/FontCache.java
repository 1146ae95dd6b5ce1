/*
 * Caches each Typeface loaded from assets/fonts/<name>.ttf under its name, so each file is read
 * once; locking the shared table keeps check-and-insert atomic across threads.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public abstract class FontCache {

    private static final Hashtable<String, Typeface> typefaceCache = new Hashtable<>();

    /**
     * 캐시된 폰트 사용
     */
    public static Typeface getTypeface(Context context, String assetName) {
        synchronized (typefaceCache) {
            if (!typefaceCache.containsKey(assetName)) {
                Typeface t = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s.ttf", assetName));
                typefaceCache.put(assetName, t);
            }
            return typefaceCache.get(assetName);
        }
    }

}
