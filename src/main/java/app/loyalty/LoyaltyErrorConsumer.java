package app.loyalty;

import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyAttributes;
import com.ixravel.solosdk.api.models.objects.LoyaltyTier;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.ArrayList;
import java.util.Arrays;

import app.core.SessionCache;
import app.core.SessionStore;
import io.reactivex.functions.Consumer;

/**
 * Error consumer for loyalty API call failures.
 * <p>
 * In mode {@code 0} it displays a localized "an error occurred" message;
 * in any other mode it shows a default "Classic" tier with a zero balance.
 */
public final class LoyaltyErrorConsumer implements Consumer {
    public final int mode;
    public final LoyaltyPresenterImpl presenter;

    /**
     * Creates the consumer.
     *
     * @param presenter owning loyalty presenter; not {@code null}
     * @param mode      selects how the error is handled
     */
    public LoyaltyErrorConsumer(LoyaltyPresenterImpl presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object throwable) {
        // Mode 0 is used by loadHistory and only shows a message. Any other mode, which getLoyalty
        // uses as mode 1, shows a placeholder loyalty state instead.
        switch (mode) {
            case 0:
                this.presenter.view.showError(SessionCache.getInstance().getTranslation("an_error_occurred"));
                return;
            default:
                // Falls back to a basic tier setup when loyalty data can't be loaded
                Loyalty loyalty = new Loyalty();
                LoyaltyAttributes attributes = new LoyaltyAttributes();
                LoyaltyTier tier = new LoyaltyTier();
                tier.setName("Classic");
                attributes.setLoyaltyTier(tier);
                attributes.setCurrentBalance(0);
                Tier classicTier = new Tier();
                classicTier.setName("Classic");
                classicTier.setStartPoint(0);
                Tier silverTier = new Tier();
                silverTier.setName("Silver");
                silverTier.setStartPoint(100);
                attributes.setLoyaltyTier(tier);
                attributes.setCurrentBalance(0);
                // Only Classic goes into the presenter's tiers. Silver is used solely as the
                // next-tier target below.
                this.presenter.tiers = new ArrayList<>(Arrays.asList(new Tier[]{classicTier}));
                loyalty.setAttributes(attributes);
                // Requires SessionStore to hold a customer with attributes, because the name is
                // read here even on the error path.
                this.presenter.view.showLoyalty(loyalty,
                        SessionStore.getInstance().getCustomer().getAttributes().getFirstName() + " "
                        + SessionStore.getInstance().getCustomer().getAttributes().getLastName());
                // The arguments are: current balance 0, start points 100 and end points 100, all
                // toward Silver.
                this.presenter.view.showNextTier(silverTier, 0, 100, 100);
                return;
        }
    }
}
