package app.music;

/**
 * A player that prepares and plays one song at a time.
 */
public interface PlaybackControl {
    void prepare(Song song);
}
