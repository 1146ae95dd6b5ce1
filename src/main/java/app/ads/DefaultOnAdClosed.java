/*
 * No-op zero-argument Kotlin function that InterstitialAdManager uses as onAdClosed until
 * showInterstitial supplies one; invoking it returns Unit.INSTANCE.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultOnAdClosed extends Lambda implements Function0 {
    public static final DefaultOnAdClosed INSTANCE = new DefaultOnAdClosed();

    DefaultOnAdClosed() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {}
}
