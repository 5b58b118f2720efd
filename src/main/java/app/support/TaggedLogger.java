/*
 * Adds nothing to BaseLogger; it only forwards the given string to the BaseLogger constructor.
 */
package app.support;

public final class TaggedLogger extends BaseLogger {
    public TaggedLogger(String str) {
        super(str);
    }
}
