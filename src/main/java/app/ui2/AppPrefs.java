/*
 * Static getters and setters over the shared preferences that PreferenceStore.getPreferences
 * returns. Each value has a setter that writes the same key its getter reads, except the
 * reward-rate and new-minigame-look flags, which can only be switched off here. Every write uses
 * edit() and then apply(), which updates the in-memory values at once and saves to disk in the
 * background. The music and notification flags take their keys from string resources, while the
 * others use literal keys.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import com.nlorenzo.learntheanimals.R;

import prefs.PreferenceStore;

public abstract class AppPrefs {
    public static void setRewardRateInactive(Context context) {
        PreferenceStore.getPreferences(context).edit().putBoolean("pref_reward_rate_active", false).apply();
    }

    /**
     * Returns a new three-slot array ordered one try, two tries, more tries; keys never written
     * read as 0, so a fresh install gives {0, 0, 0}.
     */
    public static int[] getDragTries(Context context) {
        int[] tries = new int[3];
        SharedPreferences prefs = PreferenceStore.getPreferences(context);
        tries[0] = prefs.getInt("dragOneTry", 0);
        tries[1] = prefs.getInt("dragTwoTries", 0);
        tries[2] = prefs.getInt("dragMoreTries", 0);
        return tries;
    }

    /**
     * Defaults to true, so music counts as on until setMusicEnabled stores false under the same
     * resource-derived key.
     */
    public static boolean isMusicEnabled(Context context) {
        return PreferenceStore.getPreferences(context).getBoolean(context.getString(R.string.pref_music), true);
    }

    public static boolean isNotificationEnabled(Context context) {
        return PreferenceStore.getPreferences(context).getBoolean(context.getString(R.string.pref_notification), true);
    }

    /**
     * Boxes the primitive from getBoolean, so the result is never null; the default of true means
     * first-try mode is on until changed.
     */
    public static Boolean isHangmanFirstTry(Context context) {
        return PreferenceStore.getPreferences(context).getBoolean("pref_hangman_first_try", true);
    }

    public static Boolean isHangmanEnabled(Context context) {
        return PreferenceStore.getPreferences(context).getBoolean("pref_hangman", false);
    }

    public static Boolean isNoAds(Context context) {
        return PreferenceStore.getPreferences(context).getBoolean("pref_no_ads", false);
    }

    /**
     * Reads as active until setRewardRateInactive stores false.
     */
    public static Boolean isRewardRateActive(Context context) {
        return PreferenceStore.getPreferences(context).getBoolean("pref_reward_rate_active", true);
    }

    public static void clearNewMinigameLook(Context context) {
        PreferenceStore.getPreferences(context).edit().putBoolean("new_minigame_look", false).apply();
    }

    /**
     * Puts all three counters in one editor so they are applied together; the argument order must
     * match the slot order getDragTries reads back.
     */
    public static void setDragTries(Context context, int tryOneCount, int tryTwoCount, int tryMoreCount) {
        PreferenceStore.getPreferences(context).edit()
                .putInt("dragOneTry", tryOneCount)
                .putInt("dragTwoTries", tryTwoCount)
                .putInt("dragMoreTries", tryMoreCount)
                .apply();
    }

    public static void setMusicEnabled(Context context, boolean isChecked) {
        PreferenceStore.getPreferences(context).edit().putBoolean(context.getString(R.string.pref_music), isChecked).apply();
    }

    public static void setNotificationEnabled(Context context, boolean isChecked) {
        PreferenceStore.getPreferences(context).edit().putBoolean(context.getString(R.string.pref_notification), isChecked).apply();
    }

    /**
     * Stores the integer from DateUtils.getToday under "last_day"; nothing in this class reads it
     * back.
     */
    public static void saveLastDay(Context context) {
        PreferenceStore.getPreferences(context).edit().putInt("last_day", DateUtils.getToday()).apply();
    }

    public static void setHangmanFirstTry(Context context, boolean isChecked) {
        PreferenceStore.getPreferences(context).edit().putBoolean("pref_hangman_first_try", isChecked).apply();
    }

    public static void setHangmanEnabled(Context context, boolean isChecked) {
        PreferenceStore.getPreferences(context).edit().putBoolean("pref_hangman", isChecked).apply();
    }

    public static void setNoAds(Context context, boolean isChecked) {
        PreferenceStore.getPreferences(context).edit().putBoolean("pref_no_ads", isChecked).apply();
    }
}
