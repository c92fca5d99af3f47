/*
 * Static pass-throughs to android.util.Log, with debug and error levels and an info method that
 * joins several values into one message.
 */
package lib.log.core;

import android.util.Log;

/**
 * The app's logging helper: writes to the Android log.
 */
public class Logger {
    private static final String TAG = "Logger";

    public static void print(Object msg) {
        // String.valueOf logs a null message as "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object msg : msgs) {
            // Joined with no separator: info("t", "a", 1) logs "a1", and a call with no values
            // logs an empty line.
            sb.append(msg);
        }
        Log.i(tag, sb.toString());
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
