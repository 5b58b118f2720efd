package selectors;

import com.ixravel.solosdk.api.models.objects.ModifierItem;

import io.reactivex.functions.Function;

/** R8-merged lambda class of the cart: a modifier left out, by its id. */
public final class ModifierDefaultsSelector implements Function {
    public static final ModifierDefaultsSelector INSTANCE = new ModifierDefaultsSelector();

    @Override
    public final Object apply(Object modifier) {
        return ((ModifierItem) modifier).getId();
    }
}
