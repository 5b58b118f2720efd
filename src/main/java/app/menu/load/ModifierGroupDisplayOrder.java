/*
 * Orders modifier groups ascending by display order, returning the difference of the two values; a
 * non-ModifierGroup argument throws ClassCastException.
 */
package app.menu.load;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;

import java.util.Comparator;

public final class ModifierGroupDisplayOrder implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        ModifierGroup g1 = (ModifierGroup) o1;
        ModifierGroup g2 = (ModifierGroup) o2;
        return g1.getAttributes().getDisplayOrder() - g2.getAttributes().getDisplayOrder();
    }
}
