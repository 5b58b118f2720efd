/*
 * Checked exception for settings failures, carrying a message and optionally a cause.
 */
package app.settings;

public final class SettingsException extends Exception {
    public SettingsException(String message) {
        super(message);
    }

    public SettingsException(String message, Throwable cause) {
        super(message, cause);
    }
}
