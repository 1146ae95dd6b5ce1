/*
 * Function object that reads a string array resource by id, shared through one singleton instance.
 * The boxed Function2 entry unboxes the Integer and calls the int overload, which does the lookup.
 */
package app.ui3;

import android.content.res.Resources;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StringArrayReader extends Lambda<String[]> implements Function2<Resources, Integer, String[]> {
    public static final StringArrayReader instance = new StringArrayReader();

    StringArrayReader() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public String[] invoke(Resources resources, Integer resourceId) {
        return invoke(resources, resourceId.intValue());
    }

    public final String[] invoke(Resources resources, int resourceId) {
        Intrinsics.checkNotNullParameter(resources, "$this$null");
        // For an unknown id, getStringArray throws Resources.NotFoundException rather than
        // returning null.
        String[] stringArray = resources.getStringArray(resourceId);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        return stringArray;
    }
}
