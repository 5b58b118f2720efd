/*
 * ProtocolException with a fixed message for a tag whose wire type is invalid.
 */
package app.config;

public final class InvalidWireTypeException extends ProtocolException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
