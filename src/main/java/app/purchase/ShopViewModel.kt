/*
 * Builds the shop screen's data from billing purchase state and offers from OfferRepository. Each
 * purchases update is turned into Offer objects by OfferFactory, filtered so packages already
 * covered by a missing larger package are hidden, and sorted by the order of the products list.
 * The resulting offers flow also gates the shop help sound exposed through state. purchasesFlow
 * passes billing results through BoughtStateFlow, which records a bought result in the purchased
 * flag while the flow is collected.
 */
package app.purchase

import android.app.Activity
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import app.billing.ProductInfo
import app.billing.PurchaseDetails as Purchase
import app.billing.Sku
import app.settings.SoundAsset
import app.ui3.SuspendRunner
import app.viewmodel.BaseBillingViewModel
import com.example.ignacio.learntheanimals.DataModel.OfferVo
import com.example.ignacio.learntheanimals.DataModel.toVo
import com.example.ignacio.learntheanimals.offer.domain.OfferRepository
import kotlinx.coroutines.flow.*

class ShopViewModel(
    private val language: String,
    private val billingRepository: BillingManager,
    private val offerRepository: OfferRepository,
    private val isSoundTranslatedUc: SuspendRunner<String, Boolean>,
    private val app: Application,
) : BaseBillingViewModel(billingRepository, shouldInitializeBilling = true) {

    init {
        observeBilling()
    }

    private val products = listOf(
        Product.OfferPackage.OfferPackage1234.INSTANCE,
        Product.OfferPackage.OfferPackage123.INSTANCE,
        Product.OfferPackage.WorldPackage1.INSTANCE,
        Product.OfferPackage.WorldPackage2.INSTANCE,
        Product.OfferPackage.WorldPackage3.INSTANCE,
        Product.OfferPackage.WorldPackage4.INSTANCE,
        Product.HangmanProduct.INSTANCE,
    )

    // transformLatest emits twice per purchases list: first without repository offers so the list
    // appears at once, then again after getOffers returns. A newer purchases list cancels a
    // pending fetch. Null offers become an empty list. The upstream stays active for 2 seconds
    // after the last subscriber leaves.
    val offers = billingRepository.purchases
        .transformLatest { purchases ->
            emit(mergePurchases(purchases))

            offerRepository.run {
                val offers = getOffers().offers?.map { it.toVo(app) } ?: listOf()
                emit(mergePurchases(purchases, offers))
            }

        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(2000), listOf())

    // Products absent from the emitted offers are treated as owned, and their package world ids
    // are gathered. If OfferPackage123 is absent and lists [1, 2, 3], then WorldPackage1 to 3 are
    // dropped by containsAll. WorldPackage4 is kept only if OfferPackage1234 is still emitted.
    // Offers that are not packages are always kept.
    private fun filterMissingOffers(offers: Sequence<Offer>): Sequence<Offer> {

        val emittedProductsSet = offers.map { it.product }

        val missingProducts = products.filterNot(emittedProductsSet::contains)


        val fullPackageAlreadyPurchased = missingProducts.mapNotNull {
            (it as? Product.OfferPackage)?.productIds
        }.flatten()


        return offers.filter { offer ->
            when (val p = offer.product) {
                // The fourth world is only offered while one of the first three is owned and the full package is still on offer
                Product.OfferPackage.WorldPackage4.INSTANCE -> {
                    fullPackageAlreadyPurchased.any { it in listOf(1, 2, 3) } && emittedProductsSet.contains(Product.OfferPackage.OfferPackage1234.INSTANCE)
                }
                is Product.OfferPackage -> !fullPackageAlreadyPurchased.containsAll(p.productIds)
                else -> true
            }
        }


    }

    // Sorts by each product's index in products. A product that is not in the map falls back to 0,
    // the same rank as OfferPackage1234, so it lands at the front.
    private fun List<Offer>.sortByPriority() = filterMissingOffers(asSequence())
        .sortedWith(PriorityComparator(products.mapIndexed { i, it -> it to i }.toMap()))
        .toList()

    private fun mergePurchases(
        purchasesFlow: List<ProductInfo>,
        offers: List<OfferVo> = emptyList(),
    ) = purchasesFlow.map {

        // createOffer may return null; those entries are removed before filtering and sorting.
        OfferFactory.createOffer(it, offers)

    }.filterNotNull().sortByPriority()

    private class PriorityComparator(val priorities: Map<Product, Int>) : Comparator<Offer> {
        override fun compare(first: Offer, second: Offer): Int {
            return compareValues(priorities[first.product] ?: 0, priorities[second.product] ?: 0)
        }
    }

    // Emits the help asset once, or nothing if the sound is not translated for the language. In
    // that case combine never fires, and state stays null.
    private val shopHelpFlow = flow {
        if (isSoundTranslatedUc.run(language)) {
            emit(SoundAsset.DescriptionAsset.ShopHelpDescription.INSTANCE)
        }
    }

    // The help asset is published only while at least one offer exists; otherwise the value is
    // null.
    val state: StateFlow<SoundAsset?> = shopHelpFlow
        .combine(offers) { help, offers ->
            help.takeIf { offers.isNotEmpty() }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2000), null)

    // Wraps purchaseResult so that each value passes through BoughtStateCollector before it
    // reaches the real collector.
    private class BoughtStateFlow(
        private val upstream: Flow<Purchase?>,
        private val viewModel: ShopViewModel,
    ) : Flow<Purchase?> {
        private class BoughtStateCollector(
            private val collector: FlowCollector<Purchase?>,
            private val viewModel: ShopViewModel,
        ) :
            FlowCollector<Purchase?> {
            override suspend fun emit(value: Purchase?) {
                // Null results are forwarded unchanged, and only a BOUGHT state sets the flag.
                value?.run {
                    if (state == BillingManager.ProductState.BOUGHT) {
                        viewModel.purchased = true
                    }
                }
                collector.emit(value)
            }
        }
        override suspend fun collect(collector: FlowCollector<Purchase?>) {
            upstream.collect(BoughtStateCollector(collector, viewModel))
        }
    }

    // Set only by BoughtStateCollector, and only to true, so it becomes true only while
    // purchasesFlow has a subscriber.
    private var purchased: Boolean = false
    val purchasesFlow = BoughtStateFlow(billingRepository.purchaseResult, this)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2000), null)

    override fun launchPurchase(activity: Activity, sku: Sku) {
        billingRepository.launchBillingFlow(activity, sku)
    }
}
