/*
 * Empty subclass that lets the abstract validator be instantiated.
 */
package app.config;

public final class Utf8Checker extends Utf8Validator {
}
