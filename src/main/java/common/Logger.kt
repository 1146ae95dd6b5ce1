package common

import android.util.Log
import java.util.Date
import java.util.concurrent.TimeUnit

/** How much a billing log line tells. */
enum class LogCategory { EXHAUSTIVE }

/** The billing debug log, written only while enabled. */
object Logger {
    private const val TAG = "Billing"
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun log(message: String) {
        if (enabled) Log.d(TAG, message)
    }

    fun logItems(items: List<Any?>, category: LogCategory, title: String = category.name) {
        log("$title: ${items.joinToString()}")
    }
}

/** The days elapsed since [date]. */
fun parse(date: Date): Float =
    (System.currentTimeMillis() - date.time).toFloat() / TimeUnit.DAYS.toMillis(1)
