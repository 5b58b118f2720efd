/*
 * Supplies one long value; ProviderHolder casts its supplied object to this type.
 */
package app.config;

public interface LongProvider {
    long getValue();
}
