package app.connect.internal;

/**
 * Marker interface for connection clients.
 */
public interface ClientMarker {
}
