package app.music;

import android.content.Context;
import android.net.Uri;

import h5.d2_2;
import h5.p2_2;
import h5.r3_2;
import h5.s2_2;
import h5.t2_2;
import h5.v2_2;
import h5.v_2;
import h5.w3;
import h5.y1_2;
import h5.z_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import x6.e0_2;

/**
 * Audio player implementation that plays audio files from application assets.
 * Manages a media player instance and handles playlist playback with callbacks.
 */
public final class AssetPlayer implements AudioPlayer {

    private final PlayerType playerId;
    private final LocaleProvider localeProvider;
    private final Context context;
    private final z_2 exoPlayer;

    /**
     * Set to null by reset, so the listener must check it before invoking.
     */
    private Function0 onFinishCallback;
    /**
     * Last value for which the callback fired; -1 means nothing has fired since play or reset.
     */
    private int currentWindowIndex;
    private final t2_2.d_2 playerListener;

    public AssetPlayer(PlayerType id, LocaleProvider localeProvider, Context context) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Intrinsics.checkNotNullParameter(context, "context");
        this.playerId = id;
        this.localeProvider = localeProvider;
        this.context = context;
        z_2 player = new z_2.b_2(this.context).e();
        Intrinsics.checkNotNullExpressionValue(player, "Builder(context).build()");
        this.exoPlayer = player;
        // Starts as a no-op so the field holds a callback before play sets the real one.
        this.onFinishCallback = AssetPlayer.NoOpCallback.INSTANCE;
        this.currentWindowIndex = -1;
        this.playerListener = new t2_2.d_2() {
            @Override
            public void A(int value) {
                v2_2.s(this, value);
            }

            @Override
            public void F(boolean value) {
                v2_2.g(this, value);
            }

            @Override
            public void G() {
                v2_2.v(this);
            }

            @Override
            public void H(t2_2.b_2 value) {
                v2_2.a(this, value);
            }

            @Override
            public void J(int playbackState) {
                // 4 is the ended state
                if (playbackState == 4) {
                    AssetPlayer.this.exoPlayer.j();
                }
            }

            @Override
            public void K(d2_2 value) {
                v2_2.k(this, value);
            }

            @Override
            public void L(t2_2.e_2 oldPosition, t2_2.e_2 newPosition, int reason) {
                Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
                Intrinsics.checkNotNullParameter(newPosition, "newPosition");
                // The callback fires only when the old position differs from the last one
                // recorded, so repeated events for the same item invoke it once.
                int lastIndex = AssetPlayer.this.currentWindowIndex;
                int oldIndex = oldPosition.r;
                if (lastIndex != oldIndex) {
                    AssetPlayer.this.currentWindowIndex = oldIndex;
                    Function0 callback = AssetPlayer.this.onFinishCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                }

                // After this reset the callback is null, so later transitions invoke nothing until
                // play is called again.
                if (newPosition.s == null) {
                    AssetPlayer.this.reset();
                }

                v2_2.t(this, oldPosition, newPosition, reason);
            }

            @Override
            public void Q(t2_2 player, t2_2.c_2 events) {
                v2_2.f(this, player, events);
            }

            @Override
            public void R(int volume, boolean muted) {
                v2_2.e(this, volume, muted);
            }

            @Override
            public void S(boolean playWhenReady, int playbackState) {
                v2_2.r(this, playWhenReady, playbackState);
            }

            @Override
            public void T(v_2 trackGroups) {
                v2_2.d(this, trackGroups);
            }

            @Override
            public void U() {
                v2_2.u(this);
            }

            @Override
            public void Y(boolean playWhenReady, int playbackState) {
                v2_2.m(this, playWhenReady, playbackState);
            }

            @Override
            public void Z(p2_2 playbackParameters) {
                v2_2.p(this, playbackParameters);
            }

            @Override
            public void a(boolean isSkippingAd) {
                v2_2.w(this, isSkippingAd);
            }

            @Override
            public void a0(int width, int height) {
                v2_2.x(this, width, height);
            }

            @Override
            public void b0(w3 tracks) {
                v2_2.z(this, tracks);
            }

            @Override
            public void e0(p2_2 playbackParameters) {
                v2_2.q(this, playbackParameters);
            }

            @Override
            public void f(s2_2 playbackException) {
                v2_2.n(this, playbackException);
            }

            @Override
            public void f0(r3_2 timeline, int reason) {
                v2_2.y(this, timeline, reason);
            }

            @Override
            public void i0(y1_2 mediaItem, int reason) {
                v2_2.j(this, mediaItem, reason);
            }

            @Override
            public void j0(boolean isLoading) {
                v2_2.h(this, isLoading);
            }

            @Override
            public void o(List cues) {
                v2_2.b(this, cues);
            }

            @Override
            public void q(k6.f_2 cueGroup) {
                v2_2.c(this, cueGroup);
            }

            @Override
            public void t(e0_2 videoSize) {
                v2_2.A(this, videoSize);
            }

            @Override
            public void w(z5.a_2 metadata) {
                v2_2.l(this, metadata);
            }

            @Override
            public void y(int repeatMode) {
                v2_2.o(this, repeatMode);
            }

            @Override
            public void z(boolean shuffleModeEnabled) {
                v2_2.i(this, shuffleModeEnabled);
            }
        };
    }

    /**
     * Nulls the callback instead of restoring the no-op; -1 lets the next transition with any
     * non-negative index fire.
     */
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
        // Cleared so the first transition of a new playlist always fires, even if its index
        // matches one from the previous playlist.
        this.currentWindowIndex = -1;
        t2_2 player = this.exoPlayer;
        ArrayList mediaItems = new ArrayList(song.length);
        int i = 0;

        for(int count = song.length; i < count; ++i) {
            Song track = song[i];
            mediaItems.add((new y1_2.c_2()).g(toAssetUri(PlayerFactory.resolvePath(track, getLocaleProvider()))).d(track.toString()).a());
        }

        player.E((List)mediaItems);
        this.exoPlayer.w(this.playerListener);
        this.exoPlayer.b();
        this.exoPlayer.f();
    }

    @Override
    public void stop() {
        // stop also calls reset, so no callback fires from this player until play is called again.
        this.exoPlayer.j();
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
