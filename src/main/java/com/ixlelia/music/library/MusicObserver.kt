package com.ixlelia.music.library

import android.app.Application
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import music.MusicConfig
import music.MusicManager
import app.music.MusicStringIds
import app.music.PlaybackConfig

class MusicObserver (
    private val app: Application,
    private val config: PlaybackConfig,
    private val musicManager: MusicManager<*>,
    private val musicConfig: MusicConfig<*>
) : DefaultLifecycleObserver {
    private fun startMusicService() {
        val serviceIntent = Intent(app, MusicService::class.java)
        // Every start asks for the configured song from position 0.
        serviceIntent.putExtra(app.getString(MusicStringIds.demandedKeyForMusicType), musicConfig.song)
        serviceIntent.putExtra(app.getString(MusicStringIds.demandedKeyForStartingSongPosition), 0)

        // A failed start, such as a service start refused while in background, is swallowed.
        runCatching {
            app.startService(serviceIntent)
        }
    }

    private fun releaseMusicManager() {
        musicManager.release()
    }

    private fun stopMusicService() {
        app.stopService(Intent(app, MusicService::class.java))
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // With neither flag set, stopping leaves the service running and the manager held.
        if (config.shuffle) stopMusicService()
        if (config.repeat) releaseMusicManager()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on each start, so returning to the foreground sends a new start command.
        startMusicService()
    }
}
