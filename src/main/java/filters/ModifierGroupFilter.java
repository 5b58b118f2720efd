/*
 * Stateless RxJava function, shared as INSTANCE, that returns its input cast to Iterable;
 * non-Iterable input throws ClassCastException.
 */
package filters;

import io.reactivex.functions.Function;

public final class ModifierGroupFilter implements Function {
    public static final ModifierGroupFilter INSTANCE = new ModifierGroupFilter();

    @Override
    public final Object apply(Object modifiers) {
        return (Iterable) modifiers;
    }
}
