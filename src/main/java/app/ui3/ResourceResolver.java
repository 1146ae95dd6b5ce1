/*
 * Looks up resource ids by name and type in the app's own package and returns Resources adjusted
 * to the saved locale. findResourceId goes through getResources, so both paths call
 * LocaleHelper.ensureLocale on the stored context each time. The companion object has no members.
 */
package app.ui3;

import android.content.Context;
import android.content.res.Resources;

import app.ui2.LocaleHelper;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceResolver {

    public static final Companion companion = new Companion(null);
    private Context context;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public ResourceResolver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Returns the resource id, or null when it does not exist or the lookup fails.
    public final Integer findResourceId(ResourceType resourceType, String resourceName) {
        Object result;
        Intrinsics.checkNotNullParameter(resourceType, "type");
        Intrinsics.checkNotNullParameter(resourceName, "id");
        try {
            // getIdentifier reports no match as 0, which is never a valid id, so a name with no
            // resource of the requested type gives 0 and then null.
            int resourceId = getResources().getIdentifier(resourceName, resourceType.getTypeName(), this.context.getPackageName());
            result = resourceId != 0 ? Integer.valueOf(resourceId) : null;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // The caught exception is wrapped only to be discarded here; it is neither logged nor
        // rethrown, so callers cannot tell a failure from a missing name.
        if (result instanceof Result.Failure) {
            result = null;
        }
        return (Integer) result;
    }

    public final Resources getResources() {
        // Not cached: every call derives Resources through ensureLocale again.
        Resources resources = LocaleHelper.ensureLocale(this.context).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        return resources;
    }
}
