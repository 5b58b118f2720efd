/*
 * Orders menu items ascending by each item's display order; orders 2 and 10 give -8, so the first
 * item sorts earlier.
 */
package menu.presenter;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.Comparator;

public final class MenuItemOrder implements Comparator<MenuItem> {
    @Override
    public int compare(MenuItem item1, MenuItem item2) {
        return item1.getDisplayOrder() - item2.getDisplayOrder();
    }
}
