package app.connect.internal;

/**
 * Type without members.
 */
public final class EmptyMarker {
}
