package app.loyalty;

import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Comparator that sorts loyalty transactions by creation date.
 * <p>
 * Respects the presenter's current ascending/descending sort order setting,
 * using {@code yyyy-MM-dd HH:mm:ss} GMT+0 date formatting for comparison.
 *
 * @see LoyaltyPresenterImpl#toggleSortOrder()
 * @see java.util.Collections#sort(java.util.List, java.util.Comparator)
 */
public final class TransactionDateComparator implements Comparator {
    public final LoyaltyPresenterImpl presenter;

    /**
     * Creates a comparator bound to the given presenter.
     *
     * @param presenter presenter providing the current sort order state
     */
    public TransactionDateComparator(LoyaltyPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * Compares two loyalty transactions by their creation date.
     *
     * @param one first transaction
     * @param two second transaction
     * @return negative, zero, or positive as the first is less than, equal to,
     *         or greater than the second
     */
    @Override public int compare(Object one, Object two) {
        LoyaltyTransaction o1 = (LoyaltyTransaction)one;
        LoyaltyTransaction o2 = (LoyaltyTransaction)two;
        int compare = 0;
        try {
            // Both timestamps are parsed in GMT+0 with the same pattern, so the comparison does
            // not depend on the device's zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
            Date dateOne = simpleDateFormat.parse(o1.getCreatedAt());
            Date dateTwo = simpleDateFormat.parse(o2.getCreatedAt());
            // When ascending is true the operands are swapped, so later dates sort first.
            if (presenter.ascending) compare = dateTwo.compareTo(dateOne);
            else compare = dateOne.compareTo(dateTwo);
        } catch (ParseException e) { e.printStackTrace(); }
        return compare;
    }
}
