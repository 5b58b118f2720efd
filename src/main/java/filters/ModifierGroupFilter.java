package filters;

import io.reactivex.functions.Function;

/** R8-merged lambda class of the cart: a modifier group's list of modifiers to leave out, flattened item by item. */
public final class ModifierGroupFilter implements Function {
    public static final ModifierGroupFilter INSTANCE = new ModifierGroupFilter();

    @Override
    public final Object apply(Object modifiers) {
        return (Iterable) modifiers;
    }
}
