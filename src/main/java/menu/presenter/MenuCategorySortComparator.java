/*
 * Orders MenuCategory objects ascending by display order, returning first minus second;
 * MenuCategoryLoader sorts with it, and 7 against 4 gives 3.
 */
package menu.presenter;

import com.ixravel.solosdk.api.models.objects.MenuCategory;

import java.util.Comparator;

public final class MenuCategorySortComparator implements Comparator {
    @Override
    public final int compare(Object b, Object a) {
        MenuCategory arg0 = (MenuCategory) b;
        MenuCategory arg1 = (MenuCategory) a;

        return arg0.getDisplayOrder() - arg1.getDisplayOrder();
    }
}
