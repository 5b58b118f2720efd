/*
 * Orders Ingredient objects by their attributes' display order, lowest first; both arguments must
 * be Ingredient instances or the cast throws ClassCastException.
 */
package app.menu.load;

import com.ixravel.solosdk.api.models.objects.Ingredient;

import java.util.Comparator;

public final class IngredientDisplayOrderComparator implements Comparator {
    /**
     * Sorts using displayOrder property in ascending order
     */
    @Override
    public final int compare(Object first, Object second) {
        return (((Ingredient) first).getAttributes().getDisplayOrder() - ((Ingredient) second).getAttributes().getDisplayOrder());
    }
}
