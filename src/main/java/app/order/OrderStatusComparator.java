/*
 * Orders statuses by ascending sequence: sequences 2 and 5 give 2 - 5 = -3, so 2 sorts first.
 */
package app.order;

import com.ixravel.solosdk.api.models.objects.OrderStatus;

import java.util.Comparator;

public final class OrderStatusComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        return ((OrderStatus) obj).getSequence() - ((OrderStatus) other).getSequence();
    }
}
