/*
 * Sorts modifier items by attribute display order, lowest first; 2 against 9 returns -7, so the
 * first item comes earlier.
 */
package menu.presenter;

import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Comparator;

public final class ModifierItemOrder implements Comparator<ModifierItem> {
    @Override
    public int compare(ModifierItem modifierItem1, ModifierItem modifierItem2) {
        return modifierItem1.getAttributes().getDisplayOrder() - modifierItem2.getAttributes().getDisplayOrder();
    }
}
