/*
 * IOException subtype for protocol-message parse errors; the static factories each return a new
 * instance with a fixed message for one failure kind, and DEFAULT_CODE is always 0.
 */
package app.config;

import java.io.IOException;

public class ProtocolException extends IOException {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public static ProtocolException invalidUtf8() {
        return new ProtocolException("Protocol message had invalid UTF-8.");
    }

    /**
     * Covers both input that stops mid-field and an embedded message whose declared length runs
     * past the end.
     */
    public static ProtocolException truncatedMessage() {
        return new ProtocolException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static ProtocolException negativeSize() {
        return new ProtocolException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtocolException parseFailure() {
        return new ProtocolException("Failed to parse the message.");
    }

    public ProtocolException(String str) {
        super(str);
    }
}
