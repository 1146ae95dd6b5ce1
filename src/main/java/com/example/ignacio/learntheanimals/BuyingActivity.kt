/*
 * Shows the purchasable offers and runs purchases through a Koin-provided ShopViewModel built with
 * the saved language. onCreate reads the launch origin, wires a RecyclerView whose row click
 * starts a purchase, then starts coroutines that collect purchase results, the offer list and a
 * music state while the activity is started. A bought result shows a confirmation dialog and, when
 * the shop was opened from world selection, returns the bought pack's product ids as the activity
 * result. The origin field is shared state: it picks that result handling and a one-time scroll to
 * the hangman offer.
 */
package com.example.ignacio.learntheanimals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui3.BaseMusicActivity
import app.billing.BillingManager.ProductState
import com.nlorenzo.learntheanimals.R
import app.dialog.PurchaseDoneDialogFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.purchase.Offer
import app.purchase.Product
import app.purchase.ShopViewModel
import app.purchase.toBillingProduct
import app.ui.SpacingItemDecoration
import app.ui.PurchaseAdapter
import app.ui.PurchaseItemView
import app.ui2.LocaleHelper

class BuyingActivity : BaseMusicActivity() {
    companion object {
        /**
         * Callers may pass a null origin; onCreate then falls back to "originUnknown", so origin
         * is never null until the hangman scroll clears it.
         */
        fun start(activity: Activity, origin: String?) {
            val intent = Intent(activity, BuyingActivity::class.java)
            intent.putExtra("origin", origin)
            activity.startActivity(intent)
        }
    }

    private lateinit var mRecView: RecyclerView

    // origin is used to track where user came from. We need it in a case
    // we come from hangman minigame and must redirect to certain item.
    private var origin: String? = null

    private lateinit var mAdapter: PurchaseAdapter

    /**
     * Purchase ViewModel
     */
    private val viewModel: ShopViewModel by viewModel { parametersOf(LocaleHelper.getSavedLanguage(this)) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buying)

        // Check origin
        origin = intent.extras?.getString("origin", "originUnknown") ?: "originUnknown"

        mRecView = findViewById<View>(R.id.rec_view) as RecyclerView
        // The click lambda converts the offer's product to a billing product and passes this
        // activity to launchPurchase.
        mAdapter = PurchaseAdapter { item ->
            val activity = this
            viewModel.launchPurchase(activity, item.product.toBillingProduct())
        }
        mRecView.adapter = mAdapter
        mRecView.layoutManager = LinearLayoutManager(this)  // LayoutManager is mandatory
        mRecView.addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.buy_card_margin).toInt()))

        // Must run after mAdapter and mRecView are assigned, because the collectors submit lists
        // to the adapter and scroll the RecyclerView.
        startPurchaseObservation()
    }

    private fun updateEmptyState(items: List<Offer>) {
        val textNoPurchases = findViewById<View>(R.id.text_no_purchases)
        textNoPurchases.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun startPurchaseObservation() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the three child collectors when the activity drops below
            // STARTED and relaunches them when it returns, so results and offers are handled only
            // while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Observe purchase results
                    viewModel.purchasesFlow.collect { result ->
                        when (result?.state) {
                            ProductState.BOUGHT -> {
                                // A BOUGHT result is expected to carry a sku; a null sku throws
                                // here because of the non-null assertion.
                                showPurchaseDialog(result.sku!!)
                                returnBoughtPacks(result.sku)
                            }
                            // Unknown and disconnected states share one error toast; every other
                            // state, and a null result, is ignored.
                            ProductState.UNKNOWN, ProductState.SERVICE_DISCONNECTED -> {
                                Toast.makeText(this@BuyingActivity, getString(R.string.error_purchase_complete), Toast.LENGTH_LONG).show()
                            }
                            else -> {
                                // Others do nothing
                            }
                        }
                    }
                }

                launch {
                    // Observe offers shown in the list
                    viewModel.offers.collect {
                        // A header row is prepended, so adapter positions are offer indices plus
                        // one.
                        mAdapter.submitList(it.buildDisplayList())
                        updateEmptyState(it)
                        // Runs on every offer emission but only acts while origin still holds the
                        // hangman marker.
                        scrollToHangmanItem(it)
                    }
                }

                launch {
                    viewModel.state.collect {
                        it?.let {
                            // Each non-null state is played as a one-item playlist; null emissions
                            // are skipped.
                            musicRepository.play(listOf(it))
                        }
                    }
                }
            }
        }
    }

    private fun scrollToHangmanItem(items: List<Offer>) {
        if (origin != "originMinigameHangman") {
            return
        }

        // Position is shifted by one because of the header item
        for (index in items.indices) {
            if (items[index].product == Product.HangmanProduct.INSTANCE) {
                mRecView.scrollToPosition(index + 1)
                origin = null
            }
        }
    }

    /** The worlds grid that opened the shop gets the packs just bought, and scrolls to them. */
    private fun returnBoughtPacks(sku: String) {
        // Reads the adapter's current list, skipping the header row whose data is not an Offer,
        // and finds the package whose id equals the bought sku.
        val pack = mAdapter.currentList.mapNotNull { (it.data as? Offer)?.product as? Product.OfferPackage }.find { it.id == sku }
        if (origin == "originWorldSelection" && pack != null) {
            // Only the world selection caller receives a result; for other origins, or when no
            // matching pack is listed, the result is left unset.
            setResult(RESULT_OK, Intent().putIntegerArrayListExtra("packsIds", ArrayList(pack.productIds)))
        }
    }

    private fun showPurchaseDialog(id: String) {
        PurchaseDoneDialogFragment.newInstance(id).show(supportFragmentManager, PurchaseDoneDialogFragment::class.java.name)
    }

    private fun List<Offer>.buildDisplayList(): List<PurchaseItemView> {
        // The header carries whether the offer list is empty and the fixed id "header_id"; each
        // offer row is keyed by its product id.
        return listOf(PurchaseItemView(isEmpty(), "header_id")) + map { PurchaseItemView(it, it.product.id) }
    }
}
