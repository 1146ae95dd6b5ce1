package app.ui2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date stamps for the score table and the last-day preference.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static int getToday() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }
}
