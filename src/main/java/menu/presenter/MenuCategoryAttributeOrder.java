/*
 * Orders menu categories ascending by the display order in their attributes, not the category's
 * own getDisplayOrder; orders 3 and 1 give 2.
 */
package menu.presenter;

import com.ixravel.solosdk.api.models.objects.MenuCategory;

import java.util.Comparator;

public final class MenuCategoryAttributeOrder implements Comparator<MenuCategory> {
    @Override
    public int compare(MenuCategory menuCategory1, MenuCategory menuCategory2) {
        return menuCategory1.getAttributes().getDisplayOrder() - menuCategory2.getAttributes().getDisplayOrder();
    }
}
