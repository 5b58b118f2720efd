/*
 * Shared RxJava predicate that keeps only modifier items with a quantity above zero, so a quantity
 * of 0 or below is filtered out.
 */
package y7;

import com.ixravel.solosdk.api.models.objects.ModifierItem;

import io.reactivex.functions.Predicate;

public final class ClickHandler implements Predicate<ModifierItem> {
    public static final ClickHandler INSTANCE = new ClickHandler();

    @Override
    public final boolean test(ModifierItem modifierItem) {
        return modifierItem.getQuantity() > 0;
    }
}
