/*
 * An RxJava Consumer that handles only caseId 18. It stores the tiers and loyalty on the presenter
 * and in SessionStore, shows the loyalty with the customer's full name, and then reports progress
 * toward the next tier.
 */
package callbacks;

import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.List;

import app.core.SessionStore;
import app.loyalty.LoyaltyPresenterImpl;
import app.loyalty.TierReachedPredicate;
import io.reactivex.functions.Consumer;

public final class ConsentResultCallback implements Consumer {
    public final Object host;
    public final int caseId;

    public ConsentResultCallback(Object host, int caseId) {
        this.host = host;
        this.caseId = caseId;
    }

    @Override
    public void accept(Object value) {
        switch (caseId) {
            case 18: {
                LoyaltyPresenterImpl presenter = (LoyaltyPresenterImpl) host;
                // value must be an Object[] holding the List<Tier> at index 0 and the Loyalty at
                // index 1; any other shape fails with ClassCastException.
                Object[] results = (Object[]) value;
                List<Tier> tiers = (List<Tier>) results[0];
                Loyalty loyalty = (Loyalty) results[1];
                presenter.tiers = tiers;
                SessionStore.getInstance().setLoyalty(loyalty);
                Customer customer = SessionStore.getInstance().getCustomer();
                presenter.view.showLoyalty(loyalty, customer.getAttributes().getFirstName() + " " + customer.getAttributes().getLastName());
                int balance = loyalty.getAttributes().getCurrentBalance();
                TierReachedPredicate reached = new TierReachedPredicate(balance);
                // Defaults to the last index, so a balance the predicate accepts for no tier
                // treats the last tier as current. An empty list gives -1.
                int current = tiers.size() - 1;
                for (int i = 0; i < tiers.size(); i++) {
                    if (reached.test(tiers.get(i))) {
                        current = i;
                        break;
                    }
                }
                if (current < 0) {
                    presenter.view.showNextTier(null, balance, 0, 0);
                } else if (current + 1 < tiers.size()) {
                    Tier next = tiers.get(current + 1);
                    int start = tiers.get(current).getStartPoint();
                    presenter.view.showNextTier(next, balance - start, next.getStartPoint() - balance, next.getStartPoint() - start);
                } else {
                    // Reached when current is the last tier. It is passed as its own target, with
                    // the whole balance as both progress and span and 0 remaining.
                    presenter.view.showNextTier(tiers.get(current), balance, 0, balance);
                }
                return;
            }
        }
    }
}
