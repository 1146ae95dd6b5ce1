package app.music;

/**
 * Marks a sound whose file is the same in every language: its path has no language folder.
 */
public interface SoundResource {
}
