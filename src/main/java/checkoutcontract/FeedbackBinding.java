package checkoutcontract;

import ui.MvpPresenter;

/** The order-placed (checkout) screen's view contract, as CheckoutActivity implements it. */
public interface FeedbackBinding extends MvpPresenter<Object> {
}
