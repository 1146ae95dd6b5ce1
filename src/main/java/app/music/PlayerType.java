package app.music;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Defines the available audio player types.
 */
public abstract class PlayerType {

    /**
     * Subclasses reach the private constructor only through this one; the marker argument is
     * ignored and every subclass passes null.
     */
    public PlayerType(DefaultConstructorMarker marker) {
        this();
    }

    private PlayerType() {
    }

    /**
     * Selects the player that plays the configured song
     */
    public static final class LoopingType extends PlayerType {
        /**
         * Each subtype has a single instance, and PlayerFactory matches types against these
         * INSTANCE fields.
         */
        public static final LoopingType INSTANCE = new LoopingType();

        private LoopingType() {
            super(null);
        }
    }

    /**
     * Selects the player that plays a song from assets with a media player
     */
    public static final class SingleShotType extends PlayerType {
        public static final SingleShotType INSTANCE = new SingleShotType();

        private SingleShotType() {
            super(null);
        }
    }

    /**
     * Selects the player that plays a playlist of songs from assets
     */
    public static final class AssetType extends PlayerType {
        public static final AssetType INSTANCE = new AssetType();

        private AssetType() {
            super(null);
        }
    }
}
