package app.music

import android.app.Application
import app.settings.SoundAsset

/**
 * The app's one sound system: the background music on the looping player, sound effects on the
 * single-shot player and lists of voices on the asset player. The music plays only while the
 * music switch is on.
 */
class MusicRepository(
    playerTypes: List<PlayerType>,
    localeProvider: LocaleProvider,
    songProvider: SongProvider,
    application: Application,
    private val musicFlag: FeatureFlag,
) {
    private val players: List<AudioPlayer> =
        PlayerFactory.createPlayers(playerTypes, application, localeProvider, songProvider).filterIsInstance<AudioPlayer>()
    private val musicPlayer = players.filterIsInstance<StreamPlayer>().first()
    private val effectPlayer = players.filterIsInstance<SingleShotPlayer>().first()
    private val voicePlayer = players.filterIsInstance<AssetPlayer>().first()
    private var song: Song? = null

    /** Plays [song] as the background music; a song already playing goes on undisturbed. */
    fun play(song: Song) {
        val playing = musicPlayer.isPlaying && this.song?.fileName == song.fileName
        this.song = song
        if (musicFlag.isEnabled && !playing) musicPlayer.prepare(song)
    }

    fun stop() = musicPlayer.stop()

    /** Stops the screen sounds: the effects and the voices. The music goes on. */
    fun release() {
        effectPlayer.stop()
        voicePlayer.stop()
    }

    fun setMusicEnabled(enabled: Boolean) {
        if (enabled) song?.let { play(it) } else musicPlayer.stop()
    }

    /** Plays a sound effect. */
    fun play(asset: SoundAsset) = effectPlayer.prepare(asset)

    /** Plays the sounds one after the other. */
    fun play(sounds: List<Song>) = voicePlayer.play(sounds.toTypedArray()) {}

    /** Plays the sounds one after the other and calls [onItemFinished] as each one ends. */
    fun playQueue(sounds: List<Song>, onItemFinished: () -> Unit) = voicePlayer.play(sounds.toTypedArray(), onItemFinished)
}
