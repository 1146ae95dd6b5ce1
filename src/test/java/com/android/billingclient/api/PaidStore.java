package com.android.billingclient.api;

import java.util.Collections;

/** Test code only: the store stand-in answers every purchase flow as paid, until reset. */
public final class PaidStore {
    private static final BillingClient.PurchaseFlow UNPAID = BillingClient.purchaseFlow;

    private PaidStore() {
    }

    public static void payEverything() {
        BillingClient.purchaseFlow = (client, details) -> {
            Purchase purchase = new Purchase(details.getProductId(), "token-" + details.getProductId(), Purchase.PurchaseState.PURCHASED, false);
            BillingClient.owned.add(purchase);
            client.answer(new BillingResult(BillingClient.BillingResponseCode.OK, ""), Collections.singletonList(purchase));
            return new BillingResult(BillingClient.BillingResponseCode.OK, "");
        };
    }

    public static void reset() {
        BillingClient.owned.clear();
        BillingClient.purchaseFlow = UNPAID;
    }
}
