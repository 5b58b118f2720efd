/*
 * Handles the response to a coupon request. The first item in "data" becomes a promo MenuItem with
 * the quantity and price given at construction, is stored through the presenter, and is shown with
 * the cached coupon details. An empty "data" array or a parse failure clears the cart and shows a
 * translated invalid-coupon error.
 */
package app.cart;

import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.SessionCache;
import app.support.MiscUtils;
import logging.ErrorLogger;
import app.api.ApiCallback;

public final class CouponApplyCallback implements ApiCallback {
   public final CartPresenter2 presenter;
   public final int quantity;
   public final double price;

   public CouponApplyCallback(CartPresenter2 p_presenter, int p_quantity, double p_price) {
      presenter = p_presenter;
      quantity = p_quantity;
      price = p_price;
   }

   @Override
   public void onSuccess(Object result) {
      try {
         JSONObject jsonResult = new JSONObject(result.toString());

         JSONArray itemsArray = jsonResult.getJSONArray("data");

         if (itemsArray.length() > 0) {
            MenuItem promo = MiscUtils.createGson().fromJson(itemsArray.getJSONObject(0).toString(), MenuItem.class);
            promo.setPromo(true);

            // A zero or negative quantity falls back to 1, so the promo line always has at least
            // one unit.
            if (quantity > 0) {
               promo.getAttributes().setQuantity(quantity);
            } else {
               promo.getAttributes().setQuantity(1);
            }

            promo.getAttributes().setPrice(price);

            presenter.insertPromotionItem(promo, AppDatabase.getInstance());

            String couponCode = SessionCache.getInstance().getCouponCode();
            String couponName = SessionCache.getInstance().getCouponName();

            // Both the coupon code and the name must be cached; otherwise the item is stored but
            // not added to the view.
            if (couponCode != null && couponName != null) {
               presenter.view.showCoupon(couponCode, couponName);

               presenter.view.addPromoItem(promo);
            }
         } else {
            onError("");
         }
      } catch (JSONException e) {
         e.printStackTrace();
         onError(e);
      }
   }

   @Override
   public void onError(Object res) {
      ErrorLogger.log(res);
      // clearCart runs on every failure path, before the message is shown.
      presenter.clearCart();

      presenter.view.showError(SessionCache.getInstance().translateWithDefault("coupon_default_error", "Sorry but the coupon code you have entered is invalid. It may have already expired or the coupon is erroneous."));
   }
}
