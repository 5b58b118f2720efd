/*
 * Orders MenuItem objects by subtracting the second item's attributes display order from the first
 * item's own display order; MenuResponseSaver sorts items with it.
 */
package menu.presenter;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.Comparator;

public final class MenuItemOrderComparator implements Comparator {
    @Override
    public final int compare(Object b, Object a) {
        MenuItem arg0 = (MenuItem) b;
        MenuItem arg1 = (MenuItem) a;

        return arg0.getDisplayOrder() - arg1.getAttributes().getDisplayOrder();
    }
}
