package app.rating

import android.content.Context
import android.content.SharedPreferences

/** Remembers that the rating prompt was answered, so that it is not shown again. */
class RatingStore(private val preferences: SharedPreferences, private val context: Context) {

    fun onRateDialogClosed() {
        preferences.edit().putBoolean(RATE_DIALOG_CLOSED, true).apply()
    }

    fun canRate(): Boolean = !preferences.getBoolean(RATE_DIALOG_CLOSED, false)

    private companion object {
        const val RATE_DIALOG_CLOSED = "rate_dialog_closed"
    }
}
