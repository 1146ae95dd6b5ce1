package app.music;

/**
 * Base interface for audio players
 * Provides common audio playback functionality
 */
public interface AudioPlayer {

    /**
     * ID of the audio player
     */
    PlayerType getPlayerId();

    /**
     * Stops the player
     */
    void stop();
}
