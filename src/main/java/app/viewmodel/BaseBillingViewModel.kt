package app.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.billing.BillingManager
import app.billing.Sku

/** A screen that sells: it connects to the store and starts purchases. */
abstract class BaseBillingViewModel(
    private val billingRepository: BillingManager,
    private val shouldInitializeBilling: Boolean,
) : ViewModel() {

    /** Connects to the store, or refreshes the purchases when it is connected already. */
    protected fun observeBilling() {
        if (shouldInitializeBilling) billingRepository.queryInAppPurchases(loadFromCache = true)
    }

    abstract fun launchPurchase(activity: Activity, sku: Sku)
}
