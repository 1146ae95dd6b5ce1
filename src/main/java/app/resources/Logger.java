package app.resources;

import android.util.Log;

import app.ui3.LogContext;
import ui.LogSink;

/**
 * Writes the app's debug and error lines to the Android log.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message, LogContext context) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message, LogSink sink) {
        sink.invoke(tag, message);
    }

    public static void logError(String tag, String message, LogContext context) {
        Log.e(tag, message);
    }
}
