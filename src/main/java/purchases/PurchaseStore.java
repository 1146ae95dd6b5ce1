/*
 * Process-wide singleton holding the list of known products, each with its sku, Play product
 * details, and current and previous purchase state. setPurchases seeds the list from skus in
 * UNKNOWN state. attachPurchases fills in product details by matching product id to sku.
 * updatePurchases applies new states and shifts each old state into the previous slot. Each update
 * assigns a freshly built list, and no list is modified after assignment. Queries look products up
 * by sku or product id, and unbought products are mapped to app.billing.ProductInfo through
 * PurchaseMapperKt.
 */
package purchases;

import com.android.billingclient.api.ProductDetails;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.billing.BillingManager;
import billing.ProductInfo;
import app.billing.PurchaseDetails;
import app.billing.Sku;

public final class PurchaseStore {
    public static final PurchaseStore INSTANCE = new PurchaseStore();

    /**
     * Order follows the sku list given to setPurchases, and every update rebuilds the list in that
     * order with one entry per sku.
     */
    private static List<ProductInfo> products = new ArrayList<ProductInfo>();

    private PurchaseStore() {
    }

    public final synchronized void attachPurchases(List<ProductDetails> purchases) {
        List<ProductInfo> currentProducts = products;
        // Size hint only; collectionSizeOrDefault falls back to 10 for an Iterable of unknown
        // size.
        List<ProductInfo> updated = new ArrayList<ProductInfo>(CollectionsKt.collectionSizeOrDefault(currentProducts, 10));
        for (ProductInfo product : currentProducts) {
            ProductDetails details = null;
            if (purchases != null) {
                for (ProductDetails it : purchases) {
                    if (Intrinsics.areEqual(it.getProductId(), product.getSku())) {
                        details = it;
                        break;
                    }
                }
            }
            // A product with no match gets null details, so attaching a list that lacks it clears
            // its earlier details, and passing null clears every product's details.
            updated.add(product.copy(product.getSku(), details, product.getPreviousState(), product.getState()));
        }
        products = updated;
    }

    public final ProductDetails findProductDetails(Sku sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        ProductInfo found = null;
        for (ProductInfo product : products) {
            ProductDetails details = product.getProductDetails();
            if (Intrinsics.areEqual(details != null ? details.getProductId() : null, sku.getId())) {
                found = product;
                break;
            }
        }
        // Matching is on the attached details' product id, so a product whose details have not
        // been attached yet is never found.
        return found != null ? found.getProductDetails() : null;
    }

    public final List<app.billing.ProductInfo> getActivePurchases() {
        List<ProductInfo> notBought = new ArrayList<ProductInfo>();
        for (ProductInfo product : products) {
            // Everything not BOUGHT is kept, including UNKNOWN and PAY_PENDING, and the mapper
            // marks PAY_PENDING entries as pending.
            if (product.getState() != BillingManager.ProductState.BOUGHT) {
                notBought.add(product);
            }
        }
        List<app.billing.ProductInfo> result = new ArrayList<app.billing.ProductInfo>();
        for (ProductInfo product : notBought) {
            ProductDetails details = product.getProductDetails();
            app.billing.ProductInfo purchaseDetails = null;
            if (details != null) {
                purchaseDetails = PurchaseMapperKt.toPurchaseDetails(details, product.getState() == BillingManager.ProductState.PAY_PENDING);
            }
            if (purchaseDetails != null) {
                result.add(purchaseDetails);
            }
        }
        return result;
    }

    public final boolean isPending(String sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Iterator iterator = ((Iterable) products).iterator();
        Object found = null;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            Object element = iterator.next();
            if (Intrinsics.areEqual(((ProductInfo) element).getSku(), sku)) {
                found = element;
                break;
            }
        }
        // A missing sku leaves found null, which fails the instanceof test, so an unknown sku
        // reports false.
        if (found instanceof ProductInfo) {
            return ((ProductInfo) found).getState() == BillingManager.ProductState.PAY_PENDING;
        }
        return false;
    }

    public final void setPurchases(List<Sku> allPurchases) {
        Intrinsics.checkNotNullParameter(allPurchases, "allPurchases");
        List<ProductInfo> updated = new ArrayList<ProductInfo>(CollectionsKt.collectionSizeOrDefault(allPurchases, 10));
        for (Sku sku : allPurchases) {
            String productId = sku.getId();
            BillingManager.ProductState productState = BillingManager.ProductState.UNKNOWN;
            updated.add(new ProductInfo(productId, null, productState, productState));
        }
        products = updated;
    }

    public final synchronized void updatePurchases(List<PurchaseDetails> purchases) {
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        List<ProductInfo> currentProducts = products;
        List<ProductInfo> updated = new ArrayList<ProductInfo>(CollectionsKt.collectionSizeOrDefault(currentProducts, 10));
        for (ProductInfo product : currentProducts) {
            PurchaseDetails match = null;
            for (PurchaseDetails update : purchases) {
                if (Intrinsics.areEqual(update.getSku(), product.getSku())) {
                    match = update;
                    break;
                }
            }
            BillingManager.ProductState newState = match != null ? match.getState() : null;
            // For example, a product in state UNKNOWN with a matching update to BOUGHT ends with
            // previous state UNKNOWN and state BOUGHT. A product with no update, or whose update
            // has a null state, is kept unchanged.
            updated.add(newState != null ? product.copy(product.getSku(), product.getProductDetails(), product.getState(), newState) : product);
        }
        products = updated;
    }
}
