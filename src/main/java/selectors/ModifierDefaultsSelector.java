/*
 * Maps a ModifierItem to its id for an RxJava stream. The Function is raw-typed, so any input that
 * is not a ModifierItem fails the cast at runtime.
 */
package selectors;

import com.ixravel.solosdk.api.models.objects.ModifierItem;

import io.reactivex.functions.Function;

public final class ModifierDefaultsSelector implements Function {
    public static final ModifierDefaultsSelector INSTANCE = new ModifierDefaultsSelector();

    @Override
    public final Object apply(Object modifier) {
        return ((ModifierItem) modifier).getId();
    }
}
