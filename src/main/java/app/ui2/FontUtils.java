/*
 * Sets one of Typeface's static font fields by reflection, so code that reads that field
 * afterwards gets the given typeface.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public abstract class FontUtils {
    protected static void setDefaultFont(String staticTypefaceFieldName, Typeface regular) {
        try {
            Field declaredField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            declaredField.setAccessible(true);
            // The null target means a static field. A missing or inaccessible field only prints a
            // stack trace, and the field keeps its old value.
            declaredField.set(null, regular);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /** @noinspection unused*/
    public static void setDefaultFontFromAsset(Context context, String staticTypefaceFieldName, String assetPath) {
        setDefaultFont(staticTypefaceFieldName, Typeface.createFromAsset(context.getAssets(), assetPath));
    }
}
