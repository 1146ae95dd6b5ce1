package app.ui3;

/**
 * Marks where a log line comes from; Logger takes it with each message.
 */
public interface LogContext {
}
