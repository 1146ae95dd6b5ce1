/*
 * Turns billing events into game state and tells the billing layer which products the shop sells.
 * When a SKU is bought, handleSku sets the no-ads preference and unlocks worlds or completes a
 * purchase in WorldRepository. When grantEntitlements is called for a SKU with the list of SKUs
 * still held, it clears no-ads if that list is empty and locks only those worlds of the SKU's
 * package that no remaining package covers. The shared products list links each package SKU id to
 * its world ids.
 */
package app.purchase

import android.app.Application
import app.billing.PurchaseDetails
import app.billing.api.BillingConfig
import app.entitlement.PurchaseListener
import app.ui2.AppPrefs
import app.repository.WorldRepository

class ShopPurchaseManager(
        private val application: Application,
        private val worldRepository: WorldRepository,
        )
: PurchaseListener, BillingConfig
{
    private val products = listOf(
            Product.OfferPackage.WorldPackage1.INSTANCE,
            Product.OfferPackage.WorldPackage2.INSTANCE,
            Product.OfferPackage.WorldPackage3.INSTANCE,
            Product.OfferPackage.WorldPackage4.INSTANCE,
            Product.OfferPackage.OfferPackage123.INSTANCE,
            Product.OfferPackage.OfferPackage1234.INSTANCE,
    )

    // Maps each held SKU id to its package's world ids and flattens them. Ids with no matching
    // package are dropped, and duplicates are kept. For example, held SKUs WorldPackage2 and NoAds
    // yield only WorldPackage2's world ids.
    private fun collectProductLists(skuProductIds: List<String>) = skuProductIds.mapNotNull { prodId ->
        products.find { prod -> prod.id == prodId }?.productIds

    }.flatten()


    override fun onPurchasesUpdated(purchases: List<PurchaseDetails>) {
    }
    override suspend fun grantEntitlements(sku: String, skus: List<String>) {
        val productIds = collectProductLists(skus)

        // No purchases left -> no-ads is switched off
        if (skus.isEmpty()) AppPrefs.setNoAds(application, false)

        // The Hangman SKU only restarts the first try and returns early, so no worlds are locked
        // for it.
        if(sku == Product.HangmanProduct.INSTANCE.id) {
            worldRepository.startFirstTry()
            return

        }

        products.forEach { prod ->
            // Lock the package's worlds that no remaining purchase covers
            if (sku == prod.id) {
                // Subtracts the covered worlds: if the package lists worlds [1, 2, 3] and a
                // remaining package covers [2], lockWorlds receives [1, 3].
                worldRepository.lockWorlds(prod.productIds.filterNot(productIds::contains))
            }
        }
    }
    // No-ads is switched on first for every SKU, so all branches below run with it already set.
    override suspend fun handleSku(sku: String) {
        AppPrefs.setNoAds(application, true)

        if (sku == Product.HangmanProduct.INSTANCE.id) {
            worldRepository.completePurchase()
        } else if(sku == Product.NoAdsProduct.INSTANCE.id) {
            AppPrefs.setNoAds(application, true)
        } else if(sku == Product.PremiumProduct.INSTANCE.id) {
            worldRepository.completePurchase()
            // Premium completes the purchase and unlocks worlds 1 to 4, then returns before the
            // package loop.
            worldRepository.unlockWorlds(listOf(1, 2, 3, 4))
            return
        }
        else products.forEach { prod ->
            if(sku == prod.id) worldRepository.unlockWorlds(prod.productIds)
            }
    }

    // Lists Hangman and NoAds first, then the six packages, each converted with toBillingProduct.
    override fun billingProducts() =
        (listOf(Product.HangmanProduct.INSTANCE, Product.NoAdsProduct.INSTANCE) + products).map { it.toBillingProduct() }

    override fun debugEnabled() = false

    // The store has this long to finish its set-up before it counts as failed.
    override fun retryDelay() = 10_000L

}
