/*
 * Sorts modifier items ascending by display order; compare returns the first item's display order
 * minus the second's value.
 */
package app.cart;

import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Comparator;

public final class ModifierItemOrderComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ((ModifierItem) a).getAttributes().getDisplayOrder() - ((ModifierItem) b).getAttributes().getDisplayOrder();
    }

}
