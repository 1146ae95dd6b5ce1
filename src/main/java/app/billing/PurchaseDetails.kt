package app.billing

/** One product's purchase as the store reports it. */
data class PurchaseDetails(
    val sku: String? = null,
    val state: BillingManager.ProductState,
    val acknowledged: Boolean = false,
    val token: String? = null,
)

/** A product of the billing catalogue, with the preference keys of its bought flag and its date. */
data class Sku(val id: String, val storeKey: String, val periodKey: String)

/** A product the store offers, with its price. */
data class ProductInfo(
    val productId: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val isPending: Boolean,
)

/** The analytics event of a first purchase of [sku]: its id, when it is in the catalogue. */
fun trackingEventFor(sku: String, skus: List<Sku>): String? = skus.firstOrNull { it.id == sku }?.id
