/*
 * Orders modifier groups by ascending display order; it is used to sort a menu item's option
 * groups.
 */
package favorites;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;

import java.util.Comparator;

public final class ModifierGroupDisplayOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ModifierGroup modifierGroup = (ModifierGroup) obj;
        ModifierGroup modifierGroup2 = (ModifierGroup) obj2;
        // The result is negative when the first group has the lower order, for example 2 - 5 = -3
        // places it first.
        return modifierGroup.getAttributes().getDisplayOrder() - modifierGroup2.getAttributes().getDisplayOrder();
    }
}
