package checkoutcontract;

import ui.BasePresenter;

/** The order-placed (checkout) screen's presenter contract. */
public interface CheckoutPresenter extends BasePresenter {
}
