package app.music;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Configuration settings for playback behavior.
 * Used to control aspects like shuffle and loop functionality.
 */
public abstract class PlaybackConfig {

    /**
     * Whether playback should be randomized
     */
    private final boolean shuffle;

    /**
     * Whether the playlist should repeat after completion
     */
    private final boolean repeat;

    public final boolean getRepeat() {
        return this.repeat;
    }

    public final boolean getShuffle() {
        return this.shuffle;
    }

    private PlaybackConfig(boolean shuffle, boolean repeat) {
        this.shuffle = shuffle;
        this.repeat = repeat;
    }

    // Bit 2 of the mask marks repeat as omitted, which then defaults to true
    public PlaybackConfig(boolean shuffle, boolean repeat, int mask, DefaultConstructorMarker marker) {
        this(shuffle, (mask & 2) != 0 ? true : repeat, null);
    }

    public PlaybackConfig(boolean shuffle, boolean repeat, DefaultConstructorMarker marker) {
        this(shuffle, repeat);
    }

    /**
     * Standard loop configuration
     */
    public static final class LoopConfig extends PlaybackConfig {
        public static final LoopConfig INSTANCE = new LoopConfig();

        private LoopConfig() {
            // Mask 2 overrides the false argument, so LoopConfig ends up with both shuffle and
            // repeat true.
            super(true, false, 2, null);
        }
    }

    /**
     * Single-play configuration
     */
    public static final class SingleConfig extends PlaybackConfig {
        public static final SingleConfig INSTANCE = new SingleConfig();

        private SingleConfig() {
            // Repeat also becomes true here despite the false argument; only shuffle is off.
            super(false, false, 2, null);
        }
    }
}
