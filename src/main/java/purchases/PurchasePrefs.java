/*
 * Persists purchase flags and timestamps in SharedPreferences. Each purchase key holds a
 * PurchaseStatus name, which savePurchase writes together with the current date under a separate
 * date key, and which isBought and isNotBought read back. getDate reads such a date and stores the
 * current date the first time a key is read. Edits are committed with apply, which writes
 * asynchronously.
 */
package purchases;

import android.content.SharedPreferences;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import util.DateFormatter;

public final class PurchasePrefs {
    private final SharedPreferences preferences;

    public PurchasePrefs(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final Date getDate(String dateKey) {
        Date date;
        Intrinsics.checkNotNullParameter(dateKey, "dateKey");
        String dateString = preferences.getString(dateKey, "");
        // On first read the current date is stored and returned.
        if (dateString == null || dateString.length() == 0) {
            date = new Date();
            preferences.edit().putString(dateKey, DateFormatter.format(date)).apply();
        } else {
            date = DateFormatter.parse(dateString);
        }
        return date;
    }

    /**
     * Works as a test-and-set. The first call for a sku records the flag and returns false, and
     * every later call returns true, so an event keyed on the sku is reported as unsent only once.
     */
    public final boolean markPurchaseEventSent(String sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        String key = "purchase_event_sent_" + sku;
        boolean out = this.preferences.getBoolean(key, false);
        if (!out) {
            this.preferences.edit().putBoolean(key, true).apply();
            return false;
        } else {
            return true;
        }
    }

    public final boolean isNotBought(String purchaseKey) {
        Intrinsics.checkNotNullParameter(purchaseKey, "purchaseKey");
        // An unsaved key reads as NOT_SET, so this method and isBought both return false until
        // savePurchase runs. A stored string that is not a PurchaseStatus name makes valueOf throw
        // IllegalArgumentException.
        String strValue = this.preferences.getString(purchaseKey, "NOT_SET");
        return PurchaseStatus.valueOf(strValue != null ? strValue : "") == PurchaseStatus.NOT_BOUGHT;
    }

    public final boolean isBought(String purchaseKey) {
        Intrinsics.checkNotNullParameter(purchaseKey, "purchaseKey");
        String strValue = this.preferences.getString(purchaseKey, "NOT_SET");
        return PurchaseStatus.valueOf(strValue != null ? strValue : "") == PurchaseStatus.BOUGHT;
    }

    public final void savePurchase(String purchaseKey, boolean isBought, String dateKey) {
        Intrinsics.checkNotNullParameter(purchaseKey, "purchaseKey");
        Intrinsics.checkNotNullParameter(dateKey, "dateKey");
        PurchaseStatus state = isBought ? PurchaseStatus.BOUGHT : PurchaseStatus.NOT_BOUGHT;
        this.preferences.edit().putString(purchaseKey, state.name()).putString(dateKey, DateFormatter.format(new Date())).apply();
    }

    public enum PurchaseStatus {
        NOT_SET,
        BOUGHT,
        NOT_BOUGHT
    }
}
