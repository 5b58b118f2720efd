/*
 * Declares no members, so implementing it adds only a type and no behavior.
 */
package app.config;

public interface Marker {
}
