package app.loyalty;

import com.ixravel.solosdk.api.models.objects.Tier;

import io.reactivex.functions.Predicate;

/**
 * Predicate that tests whether a point balance does not exceed a given
 * tier's end point.
 */
public final class TierReachedPredicate implements Predicate {
    public final int points;

    /**
     * Creates a predicate checking against the given point balance.
     *
     * @param points current loyalty points balance to compare against
     */
    public TierReachedPredicate(int points) {
        this.points = points;
    }

    /**
     * Returns {@code true} if the points do not exceed this tier's end point.
     *
     * @param tier a tier to test; not {@code null}
     * @return {@code true} if {@code points <= tier.getEndPoint()}
     */
    @Override
    public boolean test(Object tier) {
        // The check is inclusive: 100 points against an end point of 100 passes, while 101 does
        // not.
        return this.points <= ((Tier)tier).getEndPoint();
    }
}
