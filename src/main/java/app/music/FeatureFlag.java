package app.music;

/**
 * A switch read on each call; for music, the settings' music switch.
 */
public interface FeatureFlag {
    boolean isEnabled();
}
