package app.music;

/**
 * Container for music-related string resource IDs
 */
public abstract class MusicStringIds {
    // First string resource ID
    public static final int demandedKeyForMusicType = 2131886284;

    // Second string resource ID
    public static final int demandedKeyForStartingSongPosition = 2131886285;
}
