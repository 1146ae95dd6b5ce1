/*
 * Function object that loads a drawable from Resources by id, shared through one singleton
 * instance. The boxed Function2 entry unboxes the Integer and delegates to the int overload, which
 * fetches without a theme and throws if the result is null.
 */
package app.ui3;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DrawableReader extends Lambda<Drawable> implements Function2<Resources, Integer, Drawable> {
    public static final DrawableReader instance = new DrawableReader();

    DrawableReader() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Drawable invoke(Resources resources, Integer resourceId) {
        // A null Integer throws NullPointerException when it is unboxed here.
        return invoke(resources, resourceId.intValue());
    }

    public final Drawable invoke(Resources resources, int resourceId) {
        Intrinsics.checkNotNullParameter(resources, "$this$null");
        // With a null theme, theme attributes referenced inside the drawable are not resolved
        // against any theme.
        Drawable drawable = ResourcesCompat.getDrawable(resources, resourceId, null);
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }
}
