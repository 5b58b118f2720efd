/*
 * Single-method source of a value, returned as Object from get.
 */
package app.config;

public interface Supplier {
    Object get();
}
