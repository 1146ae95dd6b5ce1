/*
 * Stores the chosen language under one preference key and applies it to both the JVM default
 * Locale and the Resources configuration. Reads fall back to Locale.getDefault when nothing is
 * stored. setLocale always stores the language first, then takes the API 24+ route, which returns
 * a new configuration context, or the older route, which returns the same context. Since setLocale
 * changes the default locale, later fallbacks here see the last language applied.
 */
package app.ui2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.widget.ImageView;

import java.util.Locale;

import prefs.PreferenceStore;

public abstract class LocaleHelper {
    public static String getSavedLanguage(Context context){
        String currentLanguage = Locale.getDefault().getLanguage();
        return getPersistedLanguage(context, currentLanguage);
    }

    // Re-applies the saved language only when it differs from the configuration's locale
    public static Context ensureLocale(Context context) {
        String currentLanguage = Locale.getDefault().getLanguage();
        String currentLanguagePersisted = getPersistedLanguage(context, currentLanguage);
        Locale configLocale = getConfigLocale(context.getResources().getConfiguration());
        // Only the language part is compared, so a stored "es" against a configuration locale
        // "es_MX" counts as equal and nothing is rewritten.
        if (!currentLanguagePersisted.equals(configLocale.getLanguage())) {
            return setLocale(context, currentLanguagePersisted);
        }
        return context;
    }

    /**
     * Unlike ensureLocale, it always calls setLocale, so the language is stored and applied again
     * even when unchanged.
     */
    public static Context applySavedLocale(Context context) {
        String currentLanguage = Locale.getDefault().getLanguage();
        String language = getPersistedLanguage(context, currentLanguage);
        return setLocale(context, language);
    }

    /**
     * Picks a suffix by substring match on the lowercased saved language, tested in the order es,
     * gl, pt, ko, else "_en"; "pt" gives drawableBase + "_pt". A missing localized drawable falls
     * back to the "_en" one, and if that is missing too the id stays 0.
     */
    public static void setLocalizedImage(Context context, String drawableBase, ImageView imageView) {
        String currentLanguage = getSavedLanguage(context);
        String languageSuffix = "_en";
        if (currentLanguage.toLowerCase().contains("es")) {
            languageSuffix = "_es";
        } else if (currentLanguage.toLowerCase().contains("gl")) {
            languageSuffix = "_gl";
        } else if (currentLanguage.toLowerCase().contains("pt")) {
            languageSuffix = "_pt";
        } else if (currentLanguage.toLowerCase().contains("ko")) {
            languageSuffix = "_ko";
        }
        String localizedName = drawableBase + languageSuffix;
        int resourceId = context.getResources().getIdentifier(localizedName, "drawable", context.getPackageName());
        if (resourceId == 0) {
            resourceId = context.getResources().getIdentifier(drawableBase + "_en", "drawable", context.getPackageName());
        }
        imageView.setImageResource(resourceId);
    }

    // private methods ========================================================================================

    private static String getPersistedLanguage(Context context, String defaultLanguage) {
        SharedPreferences prefs = PreferenceStore.getPreferences(context);
        return prefs.getString("Locale.Helper.Selected.Language", defaultLanguage);
    }

    private static void persistLanguage(Context context, String language) {
        SharedPreferences.Editor editor = PreferenceStore.getPreferences(context).edit();
        editor.putString("Locale.Helper.Selected.Language", language);
        editor.apply();
    }

    private static Locale getConfigLocale(Configuration config) {
        if (isSdkAtLeast(Build.VERSION_CODES.N)) {
            // From API 24 the configuration holds a locale list, and its first entry is the
            // primary locale.
            return config.getLocales().get(0);
        }
        return config.locale;
    }

    private static Boolean isSdkAtLeast(int sdkVersion) {
        return android.os.Build.VERSION.SDK_INT >= sdkVersion;
    }

    /**
     * 지정한 언어로 Locale 을 변경합니다.
     */
    public static Context setLocale(Context context, String language) {
        persistLanguage(context, language);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return setLocaleNougat(context, language);
        }

        return setLocaleLegacy(context, language);
    }


    @TargetApi(Build.VERSION_CODES.N)
    private static Context setLocaleNougat(Context context, String language) {

        // new Locale(language) holds only a language, so any region in the previous configuration
        // is dropped; setDefault changes the default for the whole process.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);

        context.getResources().updateConfiguration(config, null);

        // The configuration is changed in place and pushed back to the resources, then a context
        // built from it is returned for callers to use.
        return context.createConfigurationContext(config);
    }

    @SuppressWarnings("deprecation")
    private static Context setLocaleLegacy(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // Returns the same context, whose resources now carry the new locale.
        return context;
    }
}
