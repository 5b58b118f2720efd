package sorting;

import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.Comparator;

/** Orderings the app sorts its lists by. */
public final class Comparators {
    /** Loyalty tiers from the lowest to the highest, by the points where each starts. */
    public static final Comparator<Tier> TIER_ORDER = (one, two) -> Integer.compare(one.getStartPoint(), two.getStartPoint());

    private Comparators() {
    }
}
