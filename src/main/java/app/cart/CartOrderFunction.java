/*
 * Consumes the response from an RxJava stream and pushes order totals into the cart view. The
 * response text is parsed as JSON. A non-null "error" field clears any coupon stored in
 * SessionCache and reports the message. Any other body becomes OrderData, whose coupon name, VAT,
 * discount and totals are shown. The isScheduled flag decides how errors are reported and whether
 * onOrderPlaced is called at the end.
 */
package app.cart;

import android.text.SpannedString;

import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.OrderData;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.SessionCache;
import app.core.StringUtils2;
import io.reactivex.functions.Consumer;

public final class CartOrderFunction implements Consumer<Object> {
    public final CartPresenter2 presenter;
    public final String storeId;
    public final Concept concept;
    public final boolean isScheduled;

    public CartOrderFunction(CartPresenter2 presenter, String storeId, Concept concept, boolean isScheduled) {
        this.presenter = presenter;
        this.storeId = storeId;
        this.concept = concept;
        this.isScheduled = isScheduled;
    }

    @Override
    public final void accept(Object response) {
        // Loading is hidden before anything else, so every outcome below leaves the indicator off,
        // early returns and parse failures included.
        presenter.view.hideLoading();
        OrderData orderData;
        try {
            JSONObject rObj = new JSONObject(response.toString());
            if (rObj.has("error") && !rObj.isNull("error")) {
                String error = rObj.getString("error");
                // A failed response drops any applied coupon from the session. The view is reset
                // only if a coupon name was stored, and a name is stored below only after an
                // earlier successful response.
                if (SessionCache.getInstance().getCouponCode() != null) {
                    if (SessionCache.getInstance().getCouponName() != null) {
                        presenter.view.resetCartView();
                    }
                    SessionCache.getInstance().setCouponCode(null);
                    SessionCache.getInstance().setCouponName(null);
                }
                if (isScheduled) {
                    presenter.view.onOrderError(error);
                } else {
                    presenter.view.showError(error);
                }
                return;
            }
            orderData = OrderData.parse(rObj);
        } catch (JSONException e) {
            presenter.handleError(e);
            return;
        }

        // A negative total is clamped before display, so -2.5 is shown as 0.0.
        if (orderData.getTotal() < 0.0) {
            orderData.setTotal(0.0);
        }

        String couponCode = SessionCache.getInstance().getCouponCode();
        if (couponCode != null) {
            SessionCache.getInstance().setCouponName(orderData.getPromotionName());
            presenter.view.showCoupon(couponCode, orderData.getPromotionName());
        }

        // The comparison ignores case, so "Inclusive" and "INCLUSIVE" both count as VAT-inclusive.
        final boolean vatInclusive = concept.getVatType().equalsIgnoreCase("inclusive");
        final SpannedString vatAmount = StringUtils2.formatAmount(orderData.getVatAmount());
        presenter.view.showVat(vatInclusive, vatAmount);

        // With any positive discount, the figure passed is subtotal plus delivery charge, so 40.0
        // and 5.0 give 45.0. With no discount, showDiscount is not called at all.
        if (orderData.getDiscount() > 0.0) {
            presenter.view.showDiscount(true, orderData.getSubtotal() + orderData.getDeliverCharge());
        }

        presenter.view.showTotals(
            true,
            orderData.getSubtotal(),
            orderData.getDiscountDisplay(),
            orderData.getTotal(),
            orderData.getCharges(),
            presenter.getDorvivexAmount()
        );

        if (isScheduled) {
            presenter.view.onOrderPlaced();
        }
    }
}
