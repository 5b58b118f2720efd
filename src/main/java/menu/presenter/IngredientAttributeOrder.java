/*
 * Orders ingredients ascending by their attributes' display order; orders 1 and 4 give -3, so the
 * first ingredient sorts earlier.
 */
package menu.presenter;

import com.ixravel.solosdk.api.models.objects.Ingredient;

import java.util.Comparator;

public final class IngredientAttributeOrder implements Comparator<Ingredient> {
    @Override
    public int compare(Ingredient ingredient1, Ingredient ingredient2) {
        return ingredient1.getAttributes().getDisplayOrder() - ingredient2.getAttributes().getDisplayOrder();
    }
}
