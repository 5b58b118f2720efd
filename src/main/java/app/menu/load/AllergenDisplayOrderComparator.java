/*
 * Orders Allergen objects by their attributes' display order, lowest first, for sorting; a display
 * order of 2 against 5 gives -3, so it sorts ahead.
 */
package app.menu.load;

import com.ixravel.solosdk.api.models.objects.Allergen;

import java.util.Comparator;

public final class AllergenDisplayOrderComparator implements Comparator {
    /**
     * Sorts using displayOrder property in ascending order
     */
    @Override
    public final int compare(Object first, Object second) {
        return (((Allergen) first).getAttributes().getDisplayOrder() - ((Allergen) second).getAttributes().getDisplayOrder());
    }
}
