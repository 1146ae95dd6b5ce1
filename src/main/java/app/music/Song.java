package app.music;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Interface defining the common structure for songs.
 * Extends Serializable and provides a localized asset path based on its implementation.
 */
public interface Song extends Serializable {
    String localizePath(String languageCode);
    String getFileName();

    /**
     * Object for building localized asset paths for songs.
     * Handles path construction for both localized and universal songs.
     */
    abstract class SongPathBuilder {

        /**
         * Constructs the full asset path for a song.
         * For localized songs: music/{language_code}/{file_name}
         * For universal songs: music/{file_name}
         * @param language Language code
         */
        public static String buildPath(Song song, String language) {
            Intrinsics.checkNotNullParameter(language, "language");
            // For example, language en and file theme.ogg give music/en/theme.ogg, or
            // music/theme.ogg for a SoundResource, which ignores the language.
            return "music/" + (song instanceof SoundResource ?
                    song.getFileName() : language + "/" + song.getFileName());
        }
    }
}
