/*
 * Holds a shared comparator that sorts component modifier items by ascending displayOrder, so 2
 * comes before 5.
 */
package app.sorting;

import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;

import java.util.Comparator;

public final class ComponentItemComparators {
    /**
     * Integer.compare avoids the overflow that subtracting two ints could cause.
     */
    public static final Comparator<ComponentModifierItem> byDisplayOrder = (first, second) -> Integer.compare(first.displayOrder, second.displayOrder);

    private ComponentItemComparators() {
    }
}
