/*
 * Deferred lookup of the InterstitialAdManager from the Koin container, reached through the given
 * ComponentCallbacks, used to back a Lazy in BaseMusicActivity. Nothing is resolved at
 * construction. Each invoke asks Koin again with the stored qualifier and parameter function, so
 * any caching comes from the wrapping Lazy or from how the definition is scoped.
 */
package app.ui3;

import android.content.ComponentCallbacks;

import app.ads.InterstitialAdManager;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class InterstitialAdManagerProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public InterstitialAdManagerProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // BaseMusicActivity passes null for both qualifier and parameters, which selects the
        // unqualified definition with no arguments.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(InterstitialAdManager.class), this.qualifier, this.parameters);
    }
}
