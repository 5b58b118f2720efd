package checkout;

import qg.BasePresenter;

public interface PromotionsBaseView extends BasePresenter {
    void onDataChanged();
}
