/*
 * Orders ModifierItem objects by their attributes' display order, lowest first; for example, order
 * 3 against 3 returns 0, so sort stability decides.
 */
package app.menu.load;

import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Comparator;

public final class ModifierItemDisplayOrderComparator implements Comparator {
    /**
     * Sorts using displayOrder property in ascending order
     */
    @Override
    public final int compare(Object first, Object second) {
        return (((ModifierItem) first).getAttributes().getDisplayOrder() - ((ModifierItem) second).getAttributes().getDisplayOrder());
    }
}
