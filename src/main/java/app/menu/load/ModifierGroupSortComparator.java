/*
 * Orders ModifierGroup objects by their attributes' display order, lowest first, exactly as
 * ModifierGroupDisplayOrderComparator does; non-ModifierGroup arguments fail the cast.
 */
package app.menu.load;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;

import java.util.Comparator;

public final class ModifierGroupSortComparator implements Comparator {
    /**
     * Sorts using displayOrder property in ascending order
     */
    @Override
    public final int compare(Object first, Object second) {
        return (((ModifierGroup) first).getAttributes().getDisplayOrder() - ((ModifierGroup) second).getAttributes().getDisplayOrder());
    }
}
