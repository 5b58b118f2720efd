/*
 * Marker presenter type for checkout; it adds nothing to BasePresenter.
 */
package checkoutcontract;

import ui.BasePresenter;

public interface CheckoutPresenter extends BasePresenter {
}
