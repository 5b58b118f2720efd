/*
 * Sorts menu items by ascending display order, subtracting the second item's order from the first.
 * Both arguments must be MenuItem, or the cast throws ClassCastException.
 */
package app.upsell;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.Comparator;

public final class MenuItemDisplayOrderComparator implements Comparator {
    public MenuItemDisplayOrderComparator() {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        MenuItem item = (MenuItem) obj;
        MenuItem item2 = (MenuItem) obj2;
        return item.getAttributes().getDisplayOrder() - item2.getAttributes().getDisplayOrder();
    }
}
