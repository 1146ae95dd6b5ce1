package app.music;

/**
 * Enum defining how music is played
 */
public enum PlaybackMode {
    /**
     * Loop mode
     */
    LOOP,

    /**
     * Single-shot mode
     */
    SINGLE_SHOT
}
