package app.util

import android.content.Context
import app.ui2.AppPrefs

/** Whether sounds may play: the settings' music switch. */
object DeviceUtils {
    @JvmStatic
    fun isEnabled(context: Context): Boolean = AppPrefs.isMusicEnabled(context)
}
