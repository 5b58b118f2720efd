/*
 * Predicate that tests whether a location id equals the store's id. With matchType 0 or 1 it
 * expects an Integer and compares its decimal string, so 42 matches "42". Any other value expects
 * a String, and a value of the wrong type throws ClassCastException.
 */
package app.cart;

import com.ixravel.solosdk.api.models.objects.Store;

import io.reactivex.functions.Predicate;

public final class StoreIdFilter implements Predicate {
    public final int matchType;
    public final Store store;

    public StoreIdFilter(Store s, int mt) {
        this.matchType = mt;
        this.store = s;
    }

    @Override
    public boolean test(Object value) {
        switch (matchType) {
            case 0:
                String intId = ((Integer) value).toString();
                return intId.equals(store.getId());
            case 1:
                String otherIntId = ((Integer) value).toString();
                return otherIntId.equals(store.getId());
            default:
                String stringId = (String) value;
                return stringId.equals(store.getId());
        }
    }
}
