/*
 * Orders allergens ascending by their attributes' display order; for orders 2 and 5 the result is
 * -3, so the first allergen sorts earlier.
 */
package menu.presenter;

import com.ixravel.solosdk.api.models.objects.Allergen;

import java.util.Comparator;

public final class AllergenAttributeOrder implements Comparator<Allergen> {
    @Override
    public int compare(Allergen allergen1, Allergen allergen2) {
        return allergen1.getAttributes().getDisplayOrder() - allergen2.getAttributes().getDisplayOrder();
    }
}
