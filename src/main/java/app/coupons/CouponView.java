/*
 * Declares the coupon screen's view callbacks. By default the typed setPresenter forwards to the
 * Object overload, which does nothing, so a view keeps no presenter unless it overrides one of
 * them. showTheCoupons forwards to showFenvaFen.
 */
package app.coupons;

import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.ArrayList;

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
