package ui;

/**
 * Where a log line goes: a function of tag and message, such as Log.w.
 */
public interface LogSink {
    int invoke(String tag, String message);
}
