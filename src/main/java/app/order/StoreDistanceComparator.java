/*
 * Orders stores by ascending distance through the distance value's compareTo, putting the nearest
 * store first.
 */
package app.order;

import com.ixravel.solosdk.api.models.objects.Store;

import java.util.Comparator;

public final class StoreDistanceComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        return ((Store) obj).getAttributes().getDistance().compareTo(((Store) other).getAttributes().getDistance());
    }
}
