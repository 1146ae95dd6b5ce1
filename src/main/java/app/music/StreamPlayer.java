package app.music;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Plays one song, the background music, over and over while looping is on.
 */
public final class StreamPlayer extends BaseAudioPlayer implements PlaybackControl {
    private final boolean looping;
    private final Song song;

    public StreamPlayer(Context context, PlaybackMode mode, PlayerType id, LocaleProvider localeProvider, boolean looping, Song song) {
        super(context, mode, id, localeProvider);
        this.looping = looping;
        this.song = song;
    }

    // Default-argument constructor: bit 1 of the mask gives LOOP mode, bit 4 looping on.
    public StreamPlayer(Context context, PlaybackMode mode, PlayerType id, LocaleProvider localeProvider, boolean looping, Song song, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? PlaybackMode.LOOP : mode, id, localeProvider, (mask & 16) != 0 || looping, song);
    }

    public Song getSong() {
        return song;
    }

    public boolean isPlaying() {
        return getMediaPlayer().isPlaying();
    }

    @Override
    public void onBeforePrepare() {
        getMediaPlayer().setLooping(looping);
    }
}
