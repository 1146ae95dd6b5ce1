/*
 * Connects to Google Play Billing for the configured in-app products, queries their product
 * details and the user's owned purchases, launches purchase flows and acknowledges bought
 * purchases, then reports outcomes on four replay-one shared flows. Control runs from
 * queryInAppPurchases to connect, then onBillingSetupFinished, then querySkuDetails and
 * fetchPurchases, then completePurchases and processBoughtPurchases, and finally processPurchase,
 * which grants or restores entitlements and pushes the active purchases to purchases. State is
 * shared through the PurchaseStore.INSTANCE singleton and the PurchasePrefs keys of each product.
 * The client is created only in connect, so launchBillingFlow, refreshPurchases and endConnection
 * need queryInAppPurchases to have run first.
 */
package app.billing

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import app.billing.api.BillingConfig
import app.billing.api.Tracker
import app.entitlement.PurchaseListener
import common.LogCategory
import common.Logger
import common.parse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import purchases.PurchasePrefs
import purchases.PurchaseStore
import purchases.PurchaseMapperKt.getPurchaseState

/**
 * Implements both billing listeners and passes itself to the client, so purchase updates and
 * connection callbacks from the same client all arrive in this object.
 */
class BillingManager(
    private val application: Application,
    private val tracker: Tracker,
    private val skuHandler: PurchaseListener,
    private val prefDataSource: PurchasePrefs,
    private val billingConfig: BillingConfig,
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Emitted on setupResult: ALREADY_STARTED when the client is already ready, SUCCESS after a
     * setup-path purchase fetch is processed, FAILURE on timeout, a failed query or a failed
     * setup, and SERVICE_DISCONNECTED on a lost connection.
     */
    enum class StartResult { SUCCESS, ALREADY_STARTED, FAILURE, SERVICE_DISCONNECTED }
    enum class ProductState { PAY_PENDING, BOUGHT, UNKNOWN, SERVICE_DISCONNECTED, USER_CANCELED }

    /**
     * A replay of one lets a collector that subscribes late still receive the most recent value;
     * the same holds for the three flows below.
     */
    private val purchasesChannel = MutableSharedFlow<List<ProductInfo>>(1)
    val purchases: SharedFlow<List<ProductInfo>> = purchasesChannel

    private val setupResultFlow = MutableSharedFlow<StartResult>(1)
    val setupResult: SharedFlow<StartResult> = setupResultFlow

    /**
     * Nullable so that resetPurchaseResult can overwrite the replayed outcome with null.
     */
    private val purchaseResultFlow = MutableSharedFlow<PurchaseDetails?>(1)
    val purchaseResult: SharedFlow<PurchaseDetails?> = purchaseResultFlow

    private val skuResultFlow = MutableSharedFlow<List<PurchaseDetails>>(1)
    val skuResult: SharedFlow<List<PurchaseDetails>> = skuResultFlow

    /**
     * Assigned only in connect; touching it earlier throws UninitializedPropertyAccessException,
     * which queryInAppPurchases avoids with an isInitialized check.
     */
    private lateinit var billingClient: BillingClient

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others, such as the flow
     * collector started in init.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Holds the connection timeout started in connect, so the setup-result collector can cancel
     * it.
     */
    private var retryJob: Job? = null

    init {
        Logger.setEnabled(billingConfig.debugEnabled())
        // Seeds the store with every configured product before any billing data arrives.
        PurchaseStore.INSTANCE.setPurchases(skuHandler.billingProducts())
        // Any setup result stops the pending connection timeout
        setupResultFlow
            .onEach {
                retryJob?.cancel()
            }
            .launchIn(scope)
    }

    /**
     * Launch a [BillingFlowParams] to start a new purchase process
     */
    fun launchBillingFlow(activity: Activity, sku: Sku) {
        // If the store has no product details for the sku yet (querySkuDetails has not succeeded),
        // nothing is launched and nothing is emitted; otherwise the outcome arrives later through
        // onPurchasesUpdated.
        PurchaseStore.INSTANCE.findProductDetails(sku)?.let {
            billingClient.launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(it)
                                .build()
                        )
                    )
                    .build()
            )
        }
    }

    fun resetPurchaseResult() {
        // Replaces the replayed purchase outcome, so a new collector does not see a stale result.
        purchaseResultFlow.emitInScope(null)
    }

    /**
     * Starts the billing connection; if the client is already ready, refreshes the purchases when [loadFromCache] is set
     */
    fun queryInAppPurchases(loadFromCache: Boolean = false) {
        // A client that exists but is not ready leads to connect, which builds a new client rather
        // than reusing the old one.
        if (::billingClient.isInitialized && billingClient.isReady) {
            setupResultFlow.emitInScope(StartResult.ALREADY_STARTED)
            when {
                loadFromCache -> refreshPurchases()
                else -> {}
            }
        } else connect()
    }

    /**
     * Receives results of purchase flows started by launchBillingFlow; each non-OK branch reports
     * through purchaseResult, except ITEM_ALREADY_OWNED.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        Logger.log(
            "** onPurchaseUpdated, billingResult code: ${billingResult.responseCode}, message: ${billingResult.debugMessage}")
        when {
            // If billingResult is OK, then convert the purchases (none if the list is null) and deliver them
            billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                // Passing true makes processPurchase emit every converted detail on purchaseResult
                // and skips the SUCCESS setup result.
                processBoughtPurchases(list.convertPurchases(), true)
            }
            // If the service got disconnected, then reconnect and send the disconnected status
            billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                // Reconnecting builds a fresh client and starts a new timeout before the
                // disconnected state is reported.
                connect()
                purchaseResultFlow.emitInScope(PurchaseDetails(state = ProductState.SERVICE_DISCONNECTED))
            }
            // If user cancels the purchase flow, then send the cancel status
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchaseResultFlow.emitInScope(PurchaseDetails(state = ProductState.USER_CANCELED))
            }
            // If the item is already owned
            billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Query the in-app purchases again
                fetchPurchases(true)
            }
            else -> {
                // If any other issue occurs while purchasing, then send unknown error
                purchaseResultFlow.emitInScope(PurchaseDetails(state = ProductState.UNKNOWN))
            }

        }
    }

    /**
     * On OK, the product details and the owned purchases are queried in parallel; the fetch with
     * restored false ends by emitting SUCCESS.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Logger.log(
            "onBillingSetupFinished, ${billingResult.responseCode} ${billingResult.debugMessage}")
        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                querySkuDetails()
                fetchPurchases(false)
            }

            billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                // The client is not ready here, so this call reaches connect and starts a new
                // connection with its own timeout.
                queryInAppPurchases()
                setupResultFlow.emitInScope(StartResult.SERVICE_DISCONNECTED)
            }

            else -> {
                setupResultFlow.emitInScope(StartResult.FAILURE)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Logger.log("** onBillingServiceDisconnected **")
        // Only reports the loss; no reconnect happens here, and the emission cancels any pending
        // timeout.
        setupResultFlow.emitInScope(StartResult.SERVICE_DISCONNECTED)
    }

    fun endConnection() {
        billingClient.endConnection()
    }

    /**
     * Refresh the in-app purchases
     */
    fun refreshPurchases() {
        when {
            // Does nothing when the client is not ready, so no result is emitted in that case.
            billingClient.isReady -> {
                fetchPurchases(false)
                querySkuDetails()
            }
        }
    }

    private fun connect() {
        Logger.log("Init billing service")
        // Each call replaces the client field, and callbacks for both listeners are routed back to
        // this object.
        billingClient = BillingClient
            .newBuilder(application.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        billingClient.startConnection(this)
        // Reports a failure if the setup does not finish in time
        retryJob = scope.launch {
            // If no setup result is emitted before this delay ends, the collector in init has not
            // cancelled the job and FAILURE is reported.
            delay(billingConfig.retryDelay())
            setupResultFlow.emitInScope(StartResult.FAILURE)
        }
    }

    /**
     * Builds one INAPP product entry for each configured sku, using its id.
     */
    private fun buildSkuQueryParams(): List<QueryProductDetailsParams.Product> =
        skuHandler.billingProducts().map { sku ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku.id)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }


    /**
     * A null list gives an empty result; a purchase with no products is dropped, and only the
     * first product id of a purchase is kept.
     */
    private fun List<Purchase>?.convertPurchases(): List<PurchaseDetails> =
        this?.mapNotNull { purchase ->
            purchase.products.firstOrNull()?.let {
                PurchaseDetails(
                    it,
                    getPurchaseState(purchase),
                    purchase.isAcknowledged,
                    purchase.purchaseToken,
                )
            }
        } ?: emptyList()

    /**
     * Converts the purchases and adds an [ProductState.UNKNOWN] entry for every sku without a purchase
     */
    private fun completePurchases(list: List<Purchase>?): List<PurchaseDetails> {
        // For example, with products a, b and c configured and only a owned, the result is a with
        // its mapped state, then b and c as UNKNOWN.
        val details = list.convertPurchases().toMutableList()
        skuHandler.billingProducts().forEach { sku ->
            if (details.firstOrNull { it.sku == sku.id } == null) {
                details.add(PurchaseDetails(sku.id, ProductState.UNKNOWN))
            }
        }
        // The handler sees the completed list before the store update and the entitlement
        // processing that follow in fetchPurchases.
        skuHandler.onPurchasesUpdated(details)
        return details
    }

    private fun PurchaseDetails.updatePurchaseState() {
        // Only BOUGHT and PAY_PENDING details are written to the store, but the active purchases
        // are emitted for every detail, so a list of n details produces n emissions.
        when (state) {
            ProductState.BOUGHT,
            ProductState.PAY_PENDING,
                -> PurchaseStore.INSTANCE.updatePurchases(listOf(this))

            else -> {}
        }
        purchasesChannel.emitInScope(PurchaseStore.INSTANCE.getActivePurchases())
    }

    private fun processBoughtPurchases(purchases: List<PurchaseDetails>, restored: Boolean) {
        val skus = purchases.filter { purchase -> purchase.state == ProductState.BOUGHT }

        // Bought skus that the store still marks as pending are emitted on skuResult; this list
        // may be empty.
        skus
            .filter { PurchaseStore.INSTANCE.isPending(it.sku!!) }
            .let { pending -> skuResultFlow.emitInScope(pending) }

        // Only bought, unacknowledged purchases are acknowledged; PAY_PENDING ones are left until
        // they become bought.
        purchases.forEach {
            if ((it.state == ProductState.BOUGHT) &&
                !it.acknowledged
            )
                acknowledgePurchase(it)
        }

        scope.launch {
            // The ids of this batch's bought purchases are passed to buySkus for each UNKNOWN
            // product.
            val fullSkus = skus.mapNotNull { it.sku }
            purchases.forEach { purchase ->
                purchase.processPurchase(fullSkus, restored)
            }
            // emit is called directly here because the code is already inside a coroutine of this
            // scope.
            if (!restored) {
                setupResultFlow.emit(StartResult.SUCCESS)
            }
        }
    }

    /**
     * Queries the in-app purchases owned by the user from the billing service
     */
    private fun fetchPurchases(restored: Boolean) {
        scope.launch {
            // Any exception from the query or the processing becomes a FAILURE setup result
            // instead of crashing the coroutine.
            runCatching {
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
                val purchasesResult = billingClient.queryPurchasesAsync(params)
                Logger.log(
                    "InAppPurchase requested: ${purchasesResult.billingResult.responseCode}, items purchased count: ${purchasesResult.purchasesList.size}")
                Logger.logItems(purchasesResult.purchasesList, LogCategory.EXHAUSTIVE)
                if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The order matters: completePurchases notifies the handler, the store gets
                    // every detail, entitlements are processed, and then active purchases are
                    // published.
                    val details = completePurchases(purchasesResult.purchasesList)
                    PurchaseStore.INSTANCE.updatePurchases(details)
                    processBoughtPurchases(details, restored)
                    purchasesChannel.emitInScope(PurchaseStore.INSTANCE.getActivePurchases())
                } else {
                    setupResultFlow.emitInScope(StartResult.FAILURE)
                }
            }.onFailure {
                setupResultFlow.emitInScope(StartResult.FAILURE)
            }
        }
    }

    private fun querySkuDetails() {
        scope.launch {
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(buildSkuQueryParams())
                .build()
            // Unlike fetchPurchases, no runCatching surrounds this call; a non-OK response leaves
            // the store unchanged and emits nothing.
            val productDetailsResult = billingClient.queryProductDetails(params)
            val skus = productDetailsResult.productDetailsList

            Logger.logItems(
                skus ?: emptyList(),
                LogCategory.EXHAUSTIVE,
                "querySkuDetailsAsync, result: ${productDetailsResult.billingResult.responseCode}")

            when {
                productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                    PurchaseStore.INSTANCE.attachPurchases(skus)
                    purchasesChannel.emitInScope(PurchaseStore.INSTANCE.getActivePurchases())
                }
            }
        }
    }

    private suspend fun PurchaseDetails.processPurchase(
        activeSubs: List<String>,
        restored: Boolean,
    ) {
        // BOUGHT restores the product's entitlement, while UNKNOWN (no purchase found for the sku)
        // goes to buySkus; PAY_PENDING and other states only update the store.
        when (state) {
            ProductState.BOUGHT -> sku?.restoreSkus()
            ProductState.UNKNOWN -> sku?.buySkus(activeSubs)
            else -> {}
        }

        updatePurchaseState()

        when {
            // Only restored calls report each detail individually on purchaseResult.
            restored -> purchaseResultFlow.emitInScope(this)
            else -> {}
        }

    }

    /**
     * Returns false for an unconfigured sku or when the prefs mark the store key as bought;
     * otherwise it compares the value parse returns for the stored period date with 0.5.
     */
    private fun isActive(skuId: String): Boolean =
        skuHandler.billingProducts().firstOrNull { it.id == skuId }?.run {
            when {
                prefDataSource.isBought(storeKey) -> false
                else -> parse(prefDataSource.getDate(periodKey)) > 0.5f
            }
        } ?: false

    private suspend fun String.restoreSkus() {
        skuHandler.billingProducts().firstOrNull { it.id == this }?.run {
            // Handling, saving with true and tracking happen only when isNotBought returns false
            // for the product's store key.
            when (prefDataSource.isNotBought(storeKey)) {
                true -> Unit
                else -> {
                    skuHandler.handleSku(this@restoreSkus)
                    prefDataSource.savePurchase(storeKey, true, periodKey)
                    markPurchase(this@restoreSkus)
                }
            }
        }
    }

    private suspend fun String.buySkus(activeSubs: List<String>) {
        skuHandler.billingProducts().firstOrNull { it.id == this }?.run {
            when {
                // grantEntitlements and the save with false run only when isActive returns true
                // for this sku.
                !isActive(this@buySkus) -> Unit
                else -> {
                    skuHandler.grantEntitlements(this@buySkus, activeSubs)
                    prefDataSource.savePurchase(storeKey, false, periodKey)
                }
            }

        }
    }

    /**
     * Fire-and-forget: each emission runs in its own coroutine on the IO dispatcher, so two calls
     * in a row are not guaranteed to emit in call order.
     */
    private fun <T> MutableSharedFlow<T>.emitInScope(value: T) {
        scope.launch {
            emit(value)
        }
    }

    private fun markPurchase(sku: String) {
        // Tracks only when markPurchaseEventSent returns false and trackingEventFor yields a
        // non-null event for the sku.
        if (!prefDataSource.markPurchaseEventSent(sku)) {
            trackingEventFor(sku, skuHandler.billingProducts())?.let(tracker::track)
        }
    }

    private fun acknowledgePurchase(purchase: PurchaseDetails) {
        val ackPurchase = AcknowledgePurchaseParams
            .newBuilder()
            .setPurchaseToken(purchase.token)
            .build()
        // The acknowledgement result is only logged; nothing here retries it or changes any state.
        val ackPurchaseResult = AcknowledgePurchaseResponseListener {
            Logger.log(
                "AcknowledgePurchase ${it.debugMessage} \n ${it.responseCode}")

        }
        billingClient.acknowledgePurchase(ackPurchase, ackPurchaseResult)
    }
}
