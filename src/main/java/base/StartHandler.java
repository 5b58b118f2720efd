/*
 * Declares one callback, onStart2, taking no arguments and returning nothing.
 */
package base;

public interface StartHandler {
    void onStart2();
}
