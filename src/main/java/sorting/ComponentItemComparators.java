/*
 * Orders component modifier items by ascending display order, so 2 sorts before 5. byDisplayOrder
 * is the same comparator under a second name.
 */
package sorting;

import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;

import java.util.Comparator;

public final class ComponentItemComparators {
    public static final Comparator<ComponentModifierItem> ITEM_ORDER = (item1, item2) -> item1.displayOrder - item2.displayOrder;

    public static final Comparator<ComponentModifierItem> byDisplayOrder = ITEM_ORDER;
}
