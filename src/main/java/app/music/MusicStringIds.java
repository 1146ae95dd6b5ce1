package app.music;

import com.nlorenzo.learntheanimals.R;

/**
 * Container for music-related string resource IDs
 */
public abstract class MusicStringIds {
    // First string resource ID
    public static final int demandedKeyForMusicType = R.string.music_type_key;

    // Second string resource ID
    public static final int demandedKeyForStartingSongPosition = R.string.starting_song_position_key;
}
