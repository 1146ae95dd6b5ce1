package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback attached to each loaded interstitial; it keeps InterstitialAdManager's
 * shared fields in step with the ad. Showing clears the manager's ad reference and runs the
 * current onAdOpened. Dismissal starts loading the next ad before running onAdClosed.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    final InterstitialAdManager adManager;

    InterstitialContentCallback(InterstitialAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        adManager.loadInterstitial();
        adManager.onAdClosed.invoke();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        adManager.interstitialAd = null;
        adManager.onAdOpened.invoke();
    }
}
