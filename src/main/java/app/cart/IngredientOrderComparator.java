/*
 * Sorts ingredients ascending by display order; compare returns the first ingredient's display
 * order minus the second's value.
 */
package app.cart;

import com.ixravel.solosdk.api.models.objects.Ingredient;

import java.util.Comparator;

public final class IngredientOrderComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ((Ingredient) a).getAttributes().getDisplayOrder() - ((Ingredient) b).getAttributes().getDisplayOrder();
    }

}
