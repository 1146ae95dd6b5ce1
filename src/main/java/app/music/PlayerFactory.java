package app.music;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Factory class that creates audio player instances based on the provided configuration.
 * Handles the instantiation of different types of players with their respective
 * parameters and settings.
 */
public abstract class PlayerFactory {

    /**
     * Resolves the asset path of a song for the language of the locale provider.
     */
    public static String resolvePath(Song song, LocaleProvider localeProvider) {
        return resolveLocalizedPath(song, localeProvider);
    }

    private static String resolveLocalizedPath(Song song, LocaleProvider localeProvider) {
        // The song decides whether the language code becomes part of the path.
        return song.localizePath(localeProvider.getLanguage());
    }

    /**
     * Creates and returns a list of AudioPlayer instances based on the provided player types.
     * Handles different player types and their configurations.
     *
     * @param types List of PlayerType defining which players to create
     * @param context Android context needed by the players
     * @throws NoWhenBranchMatchedException if an unknown PlayerType is encountered
     */
    public static List createPlayers(List types, Context context, LocaleProvider localeHelper, SongProvider musicConfig) {
        Intrinsics.checkNotNullParameter(types, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localeHelper, "localeHelper");
        Intrinsics.checkNotNullParameter(musicConfig, "musicConfig");
        ArrayList players = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
        // One player is created per entry, in input order, so a repeated type yields separate
        // player instances.
        for (PlayerType playerType : (Iterable<PlayerType>) types) {
            Object player;
            if (Intrinsics.areEqual(playerType, PlayerType.LoopingType.INSTANCE)) {
                // The looping player is the only one handed the song from musicConfig, read once
                // per createPlayers call.
                player = new StreamPlayer(context, null, playerType, localeHelper, false, musicConfig.getSong(), 18, null);

            } else if (Intrinsics.areEqual(playerType, PlayerType.SingleShotType.INSTANCE)) {
                // Mask 8 makes SingleShotPlayer replace the null mode with SINGLE_SHOT.
                player = new SingleShotPlayer(context, playerType, localeHelper, null, 8, null);

            } else if (Intrinsics.areEqual(playerType, PlayerType.AssetType.INSTANCE)) {
                player = new AssetPlayer(playerType, localeHelper, context);

            } else {
                // Any PlayerType other than the three singletons aborts the whole call, so no
                // partial list is returned.
                throw new NoWhenBranchMatchedException();
            }
            players.add(player);
        }
        return players;
    }
}
