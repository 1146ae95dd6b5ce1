/*
 * Unbound service that plays the song passed in its start intent through the injected repository
 * and stops playback when destroyed.
 */
package com.ixlelia.music.library

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.music.MusicRepository
import app.music.MusicStringIds
import app.music.Song
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MusicService : Service(), KoinComponent {


    private val logTag = "**MusicService"

    private val musicManager: MusicRepository by inject()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()

        musicManager.stop()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent, an absent extra or a non-Song value gives null, and the command then
        // plays nothing.
        val song = intent?.getSerializableExtra(getString(MusicStringIds.demandedKeyForMusicType)) as? Song
        song?.let {
            musicManager.play(it)
        }

        // Returns Service's default start mode.
        return super.onStartCommand(intent, flags, startId)
    }
}
