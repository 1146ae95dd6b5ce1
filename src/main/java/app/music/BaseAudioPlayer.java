/*
 * Plays one song at a time from the app's assets through a single Android MediaPlayer, made in the
 * constructor with its prepared and completion events forwarded to overridable methods. `prepare`
 * opens the song's locale-resolved asset, resets the player, sets the source, runs the
 * `onBeforePrepare` hook, closes the descriptor and prepares asynchronously. `onPrepared` then
 * starts playback, and `onCompletion` resets the player for the next `prepare`. Subclasses reach
 * the player through `getMediaPlayer` and the hooks.
 */
package app.music;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base implementation for audio players that handle playback from assets.
 * Manages MediaPlayer lifecycle and basic playback functionality.
 */
public abstract class BaseAudioPlayer implements AudioPlayer {
    private final Context context;
    private final PlaybackMode mode;
    private final PlayerType playerId;
    private final LocaleProvider localeProvider;
    private final MediaPlayer mediaPlayer;

    /**
     * Initializes base audio player with context and playback mode
     */
    public BaseAudioPlayer(Context context, PlaybackMode config, PlayerType id, LocaleProvider localeProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        this.context = context;
        this.mode = config;
        this.playerId = id;
        this.localeProvider = localeProvider;
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public final void onPrepared(MediaPlayer mp) {
                BaseAudioPlayer.this.onPrepared(mp);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public final void onCompletion(MediaPlayer mp) {
                BaseAudioPlayer.this.onCompletion(mp);
            }
        });
        this.mediaPlayer = player;
    }

    @Override
    public PlayerType getPlayerId() { return this.playerId; }

    public final Context getContext() { return this.context; }

    public LocaleProvider getLocaleProvider() {
        return localeProvider;
    }

    protected final MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    @Override
    public void stop() {
        // MediaPlayer's stop is not valid in every state, while reset returns it to idle from any
        // state.
        if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
        }

        this.mediaPlayer.reset();
    }

    /**
     * Hook for derived classes to perform actions before preparing playback
     */
    public void onBeforePrepare() {
    }

    public void prepare(Song song) {
        try {
            Intrinsics.checkNotNullParameter(song, "song");
            Object result;
            try {
                // A missing or unreadable asset is caught here and becomes a failure value, so
                // `prepare` returns without touching the player.
                result = context.getAssets().openFd(PlayerFactory.resolvePath(song, getLocaleProvider()));
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }

            AssetFileDescriptor descriptor = result instanceof Result.Failure ? null : (AssetFileDescriptor)result;
            if (descriptor == null) {
                return;
            }

            MediaPlayer player = this.mediaPlayer;
            // Reset puts the player back in idle, which setDataSource needs when a song was set
            // before.
            player.reset();
            try {
                // An asset descriptor points into the package file, so the offset and length pick
                // out this song's bytes.
                player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getDeclaredLength());
                // Runs after the source is set and before preparation starts, the point where the
                // player can still be configured.
                this.onBeforePrepare();
            } finally {
                // The player keeps what it needs once setDataSource returns, so the descriptor is
                // closed here even if the hook throws.
                descriptor.close();
            }
            try {
                // Errors from prepareAsync are discarded, so no exception reaches the caller and
                // `onPrepared` does not fire.
                player.prepareAsync();
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        } catch (Throwable thrown) {
            // Other errors, such as an IOException from setDataSource, are rethrown unchanged
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public void onPrepared(MediaPlayer mp) {
        Intrinsics.checkNotNullParameter(mp, "mp");
        mp.start();
    }

    public void onCompletion(MediaPlayer mp) {
        Intrinsics.checkNotNullParameter(mp, "mp");
        // Returning to idle after the song ends lets the next `prepare` start cleanly.
        mp.reset();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
