/*
 * Prepares the process before any activity runs: the base context gets the saved locale and
 * MultiDex is installed, then onCreate sets the default font, starts Koin with the app module,
 * attaches a music observer to the process lifecycle and registers an activity lifecycle watchdog.
 * musicObserver is injected lazily, so it is first resolved after startKoin; touching it earlier
 * would find no Koin context.
 */
package com.example.ignacio.learntheanimals

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import app.ui3.AdActivityWatchdog
import com.ixlelia.music.library.MusicObserver
import di.AppModule
import app.music.PlaybackConfig
import app.music.SongProvider
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import app.ui2.FontUtils
import app.ui2.LocaleHelper

class MyApplication : Application() {
    /**
     * Resolved with a looping playback config and the song provider registered under the
     * "MAIN_MUSIC_CONFIG" qualifier.
     */
    private val musicObserver: MusicObserver by inject {
        parametersOf(
            PlaybackConfig.LoopConfig.INSTANCE,
            get<SongProvider>(named("MAIN_MUSIC_CONFIG"))
        )
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLocale(base))
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Set default app font
        FontUtils.setDefaultFontFromAsset(this, "MONOSPACE", "fonts/Roboto-Light.ttf")

        startKoin {
            androidContext(this@MyApplication)
            // Allows a later definition of the same type to replace an earlier one instead of
            // failing at startup.
            allowOverride(true)
            modules(listOf(AppModule.getAppModule()))
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(musicObserver)

        registerActivityLifecycleCallbacks(AdActivityWatchdog())
    }
}
