/*
 * Abstract contract for getting a field builder from a wrapper, merging from it, and checking
 * whether a message is supported.
 */
package app.config;

public abstract class FieldAccessor {
    public FieldAccessor() {}

    public abstract FieldBuilder getBuilder(Object fieldWrapper);

    public abstract void mergeFrom(Object fieldWrapper);

    public abstract boolean isSupported(Message message);
}
