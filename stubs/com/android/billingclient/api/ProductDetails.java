/*
 * Stand-in for Google Play Billing, which no registry here serves. It answers unpaid: it connects,
 * gives the details of the asked products with the prices of catalogue.properties beside this
 * file, reports no purchases, and ends every purchase flow as cancelled by the user. Only the
 * members the app calls are here.
 */
package com.android.billingclient.api;

import java.util.Locale;

public final class ProductDetails {
    private final String productId;
    private final OneTimePurchaseOfferDetails offer;

    ProductDetails(String productId, String priceMicros) {
        this.productId = productId;
        this.offer = new OneTimePurchaseOfferDetails(Long.parseLong(priceMicros));
    }

    public String getProductId() {
        return productId;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final long priceMicros;

        OneTimePurchaseOfferDetails(long priceMicros) {
            this.priceMicros = priceMicros;
        }

        public String getFormattedPrice() {
            return String.format(Locale.US, "%.2f €", priceMicros / 1_000_000.0);
        }

        public long getPriceAmountMicros() {
            return priceMicros;
        }

        public String getPriceCurrencyCode() {
            return "EUR";
        }
    }
}
