package app.config;

/**
 * Provides a single boolean value.
 */
public interface Readiness {

    boolean isAvailable();
}
