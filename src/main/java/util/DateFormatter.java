package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes and reads the dates that the purchase preferences keep.
 */
public final class DateFormatter {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateFormatter() {
    }

    public static String format(Date date) {
        return new SimpleDateFormat(PATTERN, Locale.US).format(date);
    }

    public static Date parse(String date) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.US).parse(date);
        } catch (ParseException e) {
            return new Date();
        }
    }
}
