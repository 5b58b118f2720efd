/*
 * Lets a modifier group through an RxJava filter only when at least one of its items has a
 * quantity above zero. The loop stops at the first such item, and a group with no items fails the
 * test.
 */
package q7;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import io.reactivex.functions.Predicate;

public final class ModifierDefaultsSelector implements Predicate<ModifierGroup> {
    public static final ModifierDefaultsSelector INSTANCE = new ModifierDefaultsSelector();

    @Override
    public final boolean test(ModifierGroup modifierGroup) {
        for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
            if (modifierItem.getQuantity() > 0) {
                return true;
            }
        }
        return false;
    }
}
