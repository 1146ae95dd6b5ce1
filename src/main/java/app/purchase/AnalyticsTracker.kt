/*
 * Logs each event it is given as a "purchase" analytics event, with the event string under the
 * "sku" key of its bundle.
 */
package app.purchase

import android.content.Context
import app.billing.api.Tracker
import app.ui2.BundleUtils
import app.ui2.FirebaseLogger

/** Sends each first purchase to analytics. */
class AnalyticsTracker(private val context: Context) : Tracker {
    override fun track(event: String) {
        FirebaseLogger.logEvent(context, "purchase", BundleUtils.bundleOf("sku", event))
    }
}
