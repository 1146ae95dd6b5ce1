package app.music;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;


import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Audio player implementation that plays audio files from application assets.
 * Manages a media player instance and handles playlist playback with callbacks.
 */
public final class AssetPlayer implements AudioPlayer {

    private final PlayerType playerId;
    private final LocaleProvider localeProvider;
    private final Context context;
    private final ExoPlayer exoPlayer;

    private Function0 onFinishCallback;
    private int currentWindowIndex;
    private final Player.Listener playerListener;

    public AssetPlayer(PlayerType id, LocaleProvider localeProvider, Context context) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Intrinsics.checkNotNullParameter(context, "context");
        this.playerId = id;
        this.localeProvider = localeProvider;
        this.context = context;
        ExoPlayer player = new ExoPlayer.Builder(this.context).build();
        Intrinsics.checkNotNullExpressionValue(player, "Builder(context).build()");
        this.exoPlayer = player;
        this.onFinishCallback = AssetPlayer.NoOpCallback.INSTANCE;
        // -1 matches no item index, so the first jump, which leaves item 0, differs and fires the
        // callback.
        this.currentWindowIndex = -1;
        this.playerListener = new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // 4 is the ended state
                if (playbackState == Player.STATE_ENDED) {
                    // Drops the played list once the end is reached, so the player holds no items
                    // until the next `play`.
                    AssetPlayer.this.exoPlayer.clearMediaItems();
                }
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
                Intrinsics.checkNotNullParameter(newPosition, "newPosition");
                int lastIndex = AssetPlayer.this.currentWindowIndex;
                int oldIndex = oldPosition.mediaItemIndex;
                // For three songs, leaving 0 gives 0 != -1, leaving 1 gives 1 != 0, so the
                // callback fires once per item left.
                if (lastIndex != oldIndex) {
                    AssetPlayer.this.currentWindowIndex = oldIndex;
                    Function0 callback = AssetPlayer.this.onFinishCallback;
                    // `reset` sets the callback to null, so a jump after the list has run out can
                    // find none.
                    if (callback != null) {
                        callback.invoke();
                    }
                }

                // No item at the new position means the list has run out, so the state tied to it
                // is cleared.
                if (newPosition.mediaItem == null) {
                    AssetPlayer.this.reset();
                }
            }
        };
    }

    private final void reset() {
        this.onFinishCallback = null;
        this.currentWindowIndex = -1;
    }

    /**
     * Starts playback of a playlist
     * @param song The playlist to play
     * @param onFinishCallback Callback invoked when playback moves on from a playlist item
     */
    public final void play(Song[] song, Function0 onFinishCallback) {
        Intrinsics.checkNotNullParameter(song, "song");
        Intrinsics.checkNotNullParameter(onFinishCallback, "onFinishCallback");
        this.onFinishCallback = onFinishCallback;
        // Restarts the index for the new list, so its first jump is reported even if the previous
        // list stopped at item 0.
        this.currentWindowIndex = -1;
        Player player = this.exoPlayer;
        ArrayList mediaItems = new ArrayList(song.length);
        int i = 0;

        for(int count = song.length; i < count; ++i) {
            Song track = song[i];
            mediaItems.add((new MediaItem.Builder()).setUri(toAssetUri(PlayerFactory.resolvePath(track, getLocaleProvider()))).setMediaId(track.toString()).build());
        }

        player.setMediaItems(mediaItems);
        // The listener is attached before prepare and play, so it sees the state changes of this
        // playback.
        this.exoPlayer.addListener(this.playerListener);
        this.exoPlayer.prepare();
        this.exoPlayer.play();
    }

    @Override
    public void stop() {
        // Items are cleared before stopping, so nothing from this list is left queued.
        this.exoPlayer.clearMediaItems();
        this.exoPlayer.stop();
        this.reset();
    }

    private Uri toAssetUri(String path) {
        Uri uri = Uri.parse("asset:///" + path);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(\"asset:///$this\")");
        return uri;
    }

    @Override
    public PlayerType getPlayerId() { return this.playerId; }

    public LocaleProvider getLocaleProvider() {
        return localeProvider;
    }

    /**
     * Default callback that does nothing
     */
    private static final class NoOpCallback extends Lambda implements Function0 {
        /**
         * Shared instance used as the starting callback, so the field holds a callable value
         * before the first `play`.
         */
        public static final NoOpCallback INSTANCE = new NoOpCallback();

        NoOpCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            invokeUnit();
            return Unit.INSTANCE;
        }

        public final void invokeUnit() {
        }
    }
}
