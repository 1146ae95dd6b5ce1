/*
 * Stand-in for Google Play Billing, which no registry here serves. It answers unpaid: it connects,
 * gives the details of the asked products with the prices of catalogue.properties beside this
 * file, reports no purchases, and ends every purchase flow as cancelled by the user. Only the
 * members the app calls are here.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
