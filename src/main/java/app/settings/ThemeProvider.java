/*
 * Supplies one fixed Song to SongProvider callers; the song is chosen at construction and returned
 * unchanged by every getSong call.
 */
package app.settings;

import app.music.Song;
import app.music.SongProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeProvider implements SongProvider {
  private final Song theme;

  public ThemeProvider(Song theme) {
    Intrinsics.checkNotNullParameter(theme, "theme");
    this.theme = theme;
  }

  @Override
  public Song getSong() {
    return this.theme;
  }

  // Default-argument constructor: bit 0 of the mask selects the main theme.
  public /* synthetic */ ThemeProvider(Song song, int mask, DefaultConstructorMarker marker) {
    // With mask 1 the song argument is ignored, even when null; with mask 0 it goes to the primary
    // constructor, which rejects null.
    this((mask & 1) != 0 ? SoundAsset.MainThemeSound.INSTANCE : song);
  }
}
