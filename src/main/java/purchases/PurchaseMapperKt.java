/*
 * Converts Play Billing objects into app types. A purchase's integer state becomes a ProductState,
 * and a product's one-time offer becomes a ProductInfo carrying the id, formatted price, price in
 * micros, currency code and a pending flag.
 */
package purchases;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

import app.billing.BillingManager;
import app.billing.ProductInfo;

public abstract class PurchaseMapperKt {
    public static final BillingManager.ProductState getPurchaseState(Purchase purchase) {
        BillingManager.ProductState productState;
        Intrinsics.checkNotNullParameter(purchase, "<this>");
        int purchaseState = purchase.getPurchaseState();
        // State 1 maps to BOUGHT and 2 maps to PAY_PENDING. Every other value, such as 0, falls
        // through to UNKNOWN.
        if (purchaseState == 1) {
            productState = BillingManager.ProductState.BOUGHT;
        } else if (purchaseState != 2) {
            productState = BillingManager.ProductState.UNKNOWN;
        } else {
            productState = BillingManager.ProductState.PAY_PENDING;
        }
        return productState;
    }

    public static final ProductInfo toPurchaseDetails(ProductDetails productDetails, boolean isPending) {
        Intrinsics.checkNotNullParameter(productDetails, "<this>");
        ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.getOneTimePurchaseOfferDetails();
        // A product with no one-time offer yields null, and getActivePurchases in the store drops
        // such results.
        if (offer == null) {
            return null;
        }
        String productId = productDetails.getProductId();
        Intrinsics.checkNotNullExpressionValue(productId, "productId");
        String formattedPrice = offer.getFormattedPrice();
        Intrinsics.checkNotNullExpressionValue(formattedPrice, "it.formattedPrice");
        // Micros are millionths of the currency unit, so 1990000 means 1.99.
        long priceAmountMicros = offer.getPriceAmountMicros();
        String priceCurrencyCode = offer.getPriceCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(priceCurrencyCode, "it.priceCurrencyCode");
        return new ProductInfo(productId, formattedPrice, priceAmountMicros, priceCurrencyCode, isPending);
    }
}
