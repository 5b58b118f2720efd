/*
 * Holds a comparator that orders tiers by ascending start point, so 100 sorts before 250.
 */
package sorting;

import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.Comparator;

public final class Comparators {
    public static final Comparator<Tier> TIER_ORDER = (one, two) -> Integer.compare(one.getStartPoint(), two.getStartPoint());

    private Comparators() {
    }
}
