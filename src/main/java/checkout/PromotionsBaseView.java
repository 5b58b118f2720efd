/*
 * View contract extending BasePresenter with one callback for changed data.
 */
package checkout;

import ui.BasePresenter;

public interface PromotionsBaseView extends BasePresenter {
    void onDataChanged();
}
