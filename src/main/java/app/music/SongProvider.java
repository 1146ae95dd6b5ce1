package app.music;

/**
 * Provides the song to play.
 */
public interface SongProvider {
    /**
     * Called by PlayerFactory only when creating the looping player.
     */
    Song getSong();
}
