/*
 * Orders stores by ascending distance, each rounded to a whole number first, so 9.6 and 10.4
 * compare equal.
 */
package app.storefinder;

import com.ixravel.solosdk.api.models.objects.Store;

import java.util.Comparator;

public final class StoreDistanceComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        Store a = (Store) o1;
        Store b = (Store) o2;

        return (int) Math.round(a.getAttributes().getDistance()) - (int) Math.round(b.getAttributes().getDistance());
    }
}
