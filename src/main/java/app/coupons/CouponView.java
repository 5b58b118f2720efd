package app.coupons;

import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.ArrayList;

/**
 * View contract of the digital coupons screens (FenvaFenFragment, DigitalCouponFragment) and of their rows;
 * the presenter's names for the same callbacks are the defaults at the bottom.
 */
public interface CouponView {
    void setupViews();

    void setupFonts();

    void setupTranslations();

    void showFenvaFen(ArrayList<Campaign> fenvaFen);

    void showError(String message, boolean goBack);

    void navigateToCart();

    default void setPresenter(Object presenter) {
    }

    default void setPresenter(CouponPresenterContract presenter) {
        setPresenter((Object) presenter);
    }

    default void showTheCoupons(ArrayList<Campaign> coupons) {
        showFenvaFen(coupons);
    }
}
