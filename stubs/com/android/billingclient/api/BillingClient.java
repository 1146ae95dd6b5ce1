/*
 * Stand-in for Google Play Billing, which no registry here serves. It answers unpaid: it connects,
 * gives the details of the asked products with the prices of catalogue.properties beside this
 * file, reports no purchases, and ends every purchase flow as cancelled by the user. Only the
 * members the app calls are here.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    /** The purchases the store reports as owned; empty, so everything is unpaid. */
    static final List<Purchase> owned = new ArrayList<>();
    /** How a purchase flow ends: cancelled by the user. */
    static PurchaseFlow purchaseFlow = (client, details) -> {
        client.answer(new BillingResult(BillingResponseCode.USER_CANCELED, "cancelled"), null);
        return new BillingResult(BillingResponseCode.OK, "");
    };

    interface PurchaseFlow {
        BillingResult launch(BillingClient client, ProductDetails details);
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return purchaseFlow.launch(this, params.getProductDetails());
    }

    void answer(BillingResult result, List<Purchase> purchases) {
        handler.post(() -> listener.onPurchasesUpdated(result, purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, "")));
    }

    List<ProductDetails> productDetails(List<QueryProductDetailsParams.Product> products) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : products) {
            String price = Catalogue.price(product.getProductId());
            if (price != null) {
                details.add(new ProductDetails(product.getProductId(), price));
            }
        }
        return details;
    }

    List<Purchase> purchases() {
        return new ArrayList<>(owned);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
