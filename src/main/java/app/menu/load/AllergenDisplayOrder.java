/*
 * Orders allergens ascending by display order, returning the difference of the two values; a
 * non-Allergen argument throws ClassCastException.
 */
package app.menu.load;

import com.ixravel.solosdk.api.models.objects.Allergen;

import java.util.Comparator;

public final class AllergenDisplayOrder implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Allergen a1 = (Allergen) o1;
        Allergen a2 = (Allergen) o2;
        return a1.getAttributes().getDisplayOrder() - a2.getAttributes().getDisplayOrder();
    }
}
