/*
 * Function object that reads a string resource by id, shared through one singleton. The boxed
 * entry unboxes the Integer and delegates to the int overload.
 */
package app.ui3;

import android.content.res.Resources;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StringReader extends Lambda<String> implements Function2<Resources, Integer, String> {
    public static final StringReader instance = new StringReader();

    StringReader() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public String invoke(Resources resources, Integer resourceId) {
        return invoke(resources, resourceId.intValue());
    }

    public final String invoke(Resources resources, int resourceId) {
        Intrinsics.checkNotNullParameter(resources, "$this$null");
        // For an unknown id, getString throws Resources.NotFoundException; the text comes in the
        // locale of the Resources passed in.
        String string = resources.getString(resourceId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
