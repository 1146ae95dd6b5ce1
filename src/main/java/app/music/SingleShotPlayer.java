package app.music;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Audio player implementation that defaults to single-shot playback.
 */
public final class SingleShotPlayer extends BaseAudioPlayer implements PlaybackControl {
    /**
     * Config becomes the playback mode stored by BaseAudioPlayer.
     */
    public SingleShotPlayer(Context context, PlayerType id, LocaleProvider localeHelper, PlaybackMode config) {
        super(context, config, id, localeHelper);
    }
    /**
     * @param context Android context for resource access
     * @param config Playback configuration (defaults to SINGLE_SHOT)
     */
    public SingleShotPlayer(Context context, PlayerType id, LocaleProvider localeHelper, PlaybackMode config, int mask, DefaultConstructorMarker marker) {
        // Bit 8 of the mask replaces any given config with SINGLE_SHOT; otherwise config passes
        // through unchanged.
        this(context, id, localeHelper, (mask & 8) != 0 ? PlaybackMode.SINGLE_SHOT : config);
    }
}
