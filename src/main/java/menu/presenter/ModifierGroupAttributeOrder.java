/*
 * Orders modifier groups ascending by their attributes' display order; orders 5 and 2 give 3, so
 * the second group sorts first.
 */
package menu.presenter;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;

import java.util.Comparator;

public final class ModifierGroupAttributeOrder implements Comparator<ModifierGroup> {
    @Override
    public int compare(ModifierGroup modifierGroup1, ModifierGroup modifierGroup2) {
        return modifierGroup1.getAttributes().getDisplayOrder() - modifierGroup2.getAttributes().getDisplayOrder();
    }
}
