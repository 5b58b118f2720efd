package androidx.fragment.app;

import com.ixravel.solosdk.api.models.objects.ModifierItem;

import io.reactivex.functions.Predicate;

/** R8-merged lambdas of the app, chosen by the case id. */
public final class v_2 implements Predicate<Object> {
    public final Object capture;
    public final int caseId;

    public v_2(Object capture, int caseId) {
        this.capture = capture;
        this.caseId = caseId;
    }

    @Override
    public boolean test(Object value) {
        switch (caseId) {
            case 16: {
                // a chosen modifier excluded at the store
                String storeId = (String) capture;
                for (Integer locationId : ((ModifierItem) value).getAttributes().getExcludedLocations()) {
                    if (String.valueOf(locationId).equals(storeId)) {
                        return true;
                    }
                }
                return false;
            }
            default:
                return false;
        }
    }
}
