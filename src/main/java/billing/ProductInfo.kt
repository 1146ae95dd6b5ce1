package billing

import app.billing.BillingManager
import com.android.billingclient.api.ProductDetails

/** PurchaseStore's record of one catalogue product: its store details and its last two states. */
data class ProductInfo(
    val sku: String,
    val productDetails: ProductDetails? = null,
    val previousState: BillingManager.ProductState,
    val state: BillingManager.ProductState,
)
