/*
 * Sorts allergens ascending by display order; compare returns the first allergen's display order
 * minus the second's.
 */
package app.cart;

import com.ixravel.solosdk.api.models.objects.Allergen;

import java.util.Comparator;

public final class AllergenOrderComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ((Allergen) a).getAttributes().getDisplayOrder() - ((Allergen) b).getAttributes().getDisplayOrder();
    }

}
