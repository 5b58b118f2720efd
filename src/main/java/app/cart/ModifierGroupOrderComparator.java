/*
 * Sorts modifier groups ascending by display order; compare returns the first group's display
 * order minus the second's value.
 */
package app.cart;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;

import java.util.Comparator;

public final class ModifierGroupOrderComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ((ModifierGroup) a).getAttributes().getDisplayOrder() - ((ModifierGroup) b).getAttributes().getDisplayOrder();
    }

}
