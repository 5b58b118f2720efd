/*
 * Sorts menu categories by their own display order, lowest first; equal orders return 0, and 6
 * against 2 returns 4.
 */
package menu.presenter;

import com.ixravel.solosdk.api.models.objects.MenuCategory;

import java.util.Comparator;

public final class MenuCategoryDisplayOrderAlt implements Comparator<MenuCategory> {
    @Override
    public int compare(MenuCategory menuCategory1, MenuCategory menuCategory2) {
        return menuCategory1.getDisplayOrder() - menuCategory2.getDisplayOrder();
    }
}
