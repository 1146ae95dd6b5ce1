/*
 * Manages a single interstitial ad, gated on user consent and a show frequency. gatherConsent
 * delegates to ConsentManager, whose callback runs initializeAds; that starts MobileAds once with
 * a test-device configuration and loads the first interstitial. showInterstitial counts each call,
 * stores the caller's open and close callbacks, and shows the loaded ad on every adFrequency-th
 * call unless the user has No Ads. InterstitialContentCallback shares the interstitialAd,
 * onAdOpened and onAdClosed fields: it clears the ad when it is shown and loads a replacement
 * after dismissal.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

import app.ui2.AppPrefs;

import kotlin.Unit;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.nlorenzo.learntheanimals.R;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InterstitialAdManager {
    private final Application application;
    private final ConsentManager consentManager;

    /**
     * Set only by initializeAds; showInterstitial also reads it to decide whether reloading a
     * missing ad is allowed.
     */
    private AtomicBoolean mobileAdsStarted;
    InterstitialAd interstitialAd;
    /**
     * Incremented on every showInterstitial call, including calls that return false.
     */
    private int impressionCount;

    Function0 onAdOpened;
    Function0 onAdClosed;
    /**
     * An ad is shown on every Nth call; a value of 0 turns showing off.
     */
    private int adFrequency;

    public InterstitialAdManager(Application application, ConsentManager consentManager) {
        this.application = application;
        this.consentManager = consentManager;

        mobileAdsStarted = new AtomicBoolean(false);

        onAdOpened = DefaultOnAdOpened.INSTANCE;
        onAdClosed = DefaultOnAdClosed.INSTANCE;
        adFrequency = 2;
    }

    private void initializeAds() {
        // A call made before consent allows ads returns here and leaves the flag false, so a later
        // callback can still start the ads.
        if (!consentManager.canRequestAds()) {
            return;
        }

        // ConsentManager may invoke the consent callback more than once, so getAndSet(true) lets
        // only the first permitted call initialize and load.
        if (mobileAdsStarted.getAndSet(true)) {
            return;
        }

        MobileAds.setRequestConfiguration(createRequestConfiguration());
        MobileAds.initialize(application);
        loadInterstitial();
    }

    private RequestConfiguration createRequestConfiguration() {
        List<String> testDeviceIds = CollectionsKt.listOf(new String[]{
                "7A57C77BBDDE5C297491E3F9E9D262F6",
                "084AFE64CB6126F3A503AAE5DDE49B70",
                "C7E55EA005C493DDE2EA3E02A5B44810",
                "5B567440B80936486818A741CC370082",
                "E8B88F775590F1C7B76A4F88F1BA39F0",
                "3EF4B4203443E848225CDB7B25867EC3"
        });

        return new RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build();
    }

    /**
     * Results arrive asynchronously. A failure clears the field, so the next showInterstitial
     * call, once ads have started, retries the load.
     */
    void loadInterstitial() {
        InterstitialAd.load(
                application,
                application.getString(R.string.insterstitial_key),
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Qualified with InterstitialAdManager.this because the parameter shadows
                        // the field.
                        InterstitialAdManager.this.interstitialAd = interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(InterstitialAdManager.this));
                        }
                    }
                }
        );
    }

    /**
     * A null argument keeps the current frequency, which starts at 2.
     */
    public void setAdFrequency(Integer frequency) {
        if (frequency != null) {
            adFrequency = frequency.intValue();
        }
    }

    public void gatherConsent(Activity activity) {
        final class ConsentGatheredCallback extends Lambda implements Function0 {
            ConsentGatheredCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeVoid();
                return Unit.INSTANCE;
            }

            public final void invokeVoid() {
                initializeAds();
            }
        }

        consentManager.gatherConsent(
                activity,
                new ConsentGatheredCallback()
        );
    }

    /**
     * Returns whether this call was chosen to show an ad. With a frequency of 2, calls 1 and 3
     * return false and calls 2 and 4 return true, unless an earlier branch returns first.
     */
    public boolean showInterstitial(Activity activity, Function0 onAdOpened, Function0 onAdClosed) {
        impressionCount++;
        this.onAdOpened = onAdOpened;
        this.onAdClosed = onAdClosed;

        // When ads have started but nothing is loaded, this call only starts a new load and
        // returns false; its count has still advanced.
        if (interstitialAd == null && mobileAdsStarted.get()) {
            loadInterstitial();
            return false;
        }

        // Checked before the modulo below, which would throw ArithmeticException with a zero
        // divisor.
        if (adFrequency == 0) {
            return false;
        }

        boolean shouldShow = impressionCount % adFrequency == 0;

        // If the user has "No Ads", don't display the ad.
        if (AppPrefs.isNoAds(activity)) {
            shouldShow = false;
        }

        // If ads never started, no ad is loaded, so nothing is shown even when shouldShow is true.
        if (shouldShow && interstitialAd != null) {
            interstitialAd.show(activity);
        }

        return shouldShow;
    }

    /**
     * Returns false for 2 and true for 3 or more; the two threshold methods below apply the same
     * test.
     */
    public boolean isAdEligibleAtCount(int adCount) {
        return adCount >= 3;
    }

    // Every count qualifies.
    public boolean isEveryInterval(int adCount) {
        return adCount % 1 == 0;
    }

    public boolean meetsImpressionThreshold(int adCount) {
        return adCount >= 3;
    }

    public boolean isAboveMinimumCount(int adCount) {
        return adCount >= 3;
    }
}
