/*
 * Memberless type; SchemaHolder keeps its full and lite instances.
 */
package app.config;

public final class EmptySchema {
}
