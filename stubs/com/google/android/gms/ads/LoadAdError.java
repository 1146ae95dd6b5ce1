/*
 * Stand-in for Google Mobile Ads, which no registry here serves. It shows no real ads: an
 * interstitial always loads, and showing it reports at once that it was shown and then
 * dismissed. Only the members the app calls are here.
 */
package com.google.android.gms.ads;

public final class LoadAdError {
    private LoadAdError() {
    }
}
