package app.core;

/**
 * Severity levels for log events.
 */
public enum LogLevel {
    /**
     * name() lower-cased is the "level" field sent, so renaming a constant changes the payload.
     */
    INFO, WARNING, ERROR
}
