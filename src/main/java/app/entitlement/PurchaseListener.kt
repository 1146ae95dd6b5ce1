package app.entitlement

import app.billing.PurchaseDetails
import app.billing.Sku

/** Grants and revokes what the purchases of the billing catalogue give. */
interface PurchaseListener {
    fun billingProducts(): List<Sku>

    fun onPurchasesUpdated(purchases: List<PurchaseDetails>)

    /** Grants [sku], which the store reports as bought. */
    suspend fun handleSku(sku: String)

    /** Revokes [sku], which is no longer owned; [skus] are the ones still bought. */
    suspend fun grantEntitlements(sku: String, skus: List<String>)
}
