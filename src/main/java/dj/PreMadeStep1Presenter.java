/*
 * Presenter contract for loading the meal plan, delivery times and addresses.
 */
package dj;

import ui.BasePresenter;

public interface PreMadeStep1Presenter extends BasePresenter {
    void loadPlan(boolean together);

    void loadDeliveryTimes();

    void refreshAddresses();
}
