/*
 * Orders ingredients ascending by display order, returning the difference of the two values; a
 * non-Ingredient argument throws ClassCastException.
 */
package app.menu.load;

import com.ixravel.solosdk.api.models.objects.Ingredient;

import java.util.Comparator;

public final class IngredientDisplayOrder implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Ingredient i1 = (Ingredient) o1;
        Ingredient i2 = (Ingredient) o2;
        return i1.getAttributes().getDisplayOrder() - i2.getAttributes().getDisplayOrder();
    }
}
