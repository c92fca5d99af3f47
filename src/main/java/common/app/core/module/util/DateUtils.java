/*
 * Formats and parses dates with a new SimpleDateFormat for each call. SimpleDateFormat is not
 * thread-safe, so no instance is shared between calls.
 */
package common.app.core.module.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(millis);
    }

    /**
     * The millisecond time of a date text as a string, or null when the text does not match the
     * pattern.
     */
    public static String toTimestamp(String date, String pattern) {
        try {
            // Parses in Locale.CHINA, the same locale format uses, so text made by format parses
            // back.
            return String.valueOf(new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime());
        } catch (ParseException e) {
            return null;
        }
    }
}
