/*
 * Lifecycle observer that starts the music service on each start, with the provider's song from
 * position 0. On stop, it stops the service or releases the repository, depending on the playback
 * config flags.
 */
package com.ixlelia.music.library

import android.app.Application
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.music.MusicStringIds
import app.music.MusicRepository
import app.music.PlaybackConfig
import app.music.SongProvider

class MusicObserver (
    private val app: Application,
    private val config: PlaybackConfig,
    private val musicManager: MusicRepository,
    private val musicConfig: SongProvider
) : DefaultLifecycleObserver {
    private fun startMusicService() {
        val serviceIntent = Intent(app, MusicService::class.java)
        serviceIntent.putExtra(app.getString(MusicStringIds.demandedKeyForMusicType), musicConfig.song)
        serviceIntent.putExtra(app.getString(MusicStringIds.demandedKeyForStartingSongPosition), 0)

        // Any exception from startService is caught and dropped, so a refused start leaves the app
        // without music instead of crashing.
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
        // The two flags are checked independently, so either action, both or neither may run.
        if (config.shuffle) stopMusicService()
        if (config.repeat) releaseMusicManager()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        startMusicService()
    }
}
