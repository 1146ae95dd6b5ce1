package app.music;

/**
 * The language code that picks the folder of a localised sound.
 */
public interface LocaleProvider {
    String getLanguage();
}
