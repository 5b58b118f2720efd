/*
 * Orders OrderStatus objects by sequence, lowest first; sequence 1 against 3 returns -2, so the
 * earlier status sorts ahead.
 */
package app.menu.load;

import com.ixravel.solosdk.api.models.objects.OrderStatus;

import java.util.Comparator;

public final class OrderStatusSequenceComparator implements Comparator {
    /**
     * Sorts using sequence property in ascending order
     */
    @Override
    public final int compare(Object first, Object second) {
        return (((OrderStatus) first).getSequence() - ((OrderStatus) second).getSequence());
    }
}
