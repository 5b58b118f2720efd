/*
 * Accessor that accepts only FieldWrapper messages; its getBuilder and mergeFrom read the
 * wrapper's field set and then throw, never returning normally.
 */
package app.config;

public final class ThrowingFieldAccessor extends FieldAccessor {
    public ThrowingFieldAccessor() {}

    @Override
    public final FieldBuilder getBuilder(Object fieldWrapper) {
        FieldBuilder builder = ((FieldWrapper) fieldWrapper).fieldSet;
        // throw null raises a NullPointerException; an argument that is not a FieldWrapper fails
        // earlier with ClassCastException.
        throw null;
    }

    @Override
    public final void mergeFrom(Object fieldWrapper) {
        FieldBuilder builder = ((FieldWrapper) fieldWrapper).fieldSet;
        throw null;
    }

    @Override
    public final boolean isSupported(Message message) {
        return message instanceof FieldWrapper;
    }
}
