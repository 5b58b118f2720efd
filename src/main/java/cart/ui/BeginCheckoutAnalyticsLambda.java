/*
 * Logs a Firebase begin_checkout event for the cart shown in a CartFragment. It then starts a
 * remote configuration fetch and hands the same cart data to an AnalyticsCallback when the fetch
 * completes. The activity passed to invoke is the Firebase context and is also given to the
 * callback.
 */
package cart.ui;

import android.os.Bundle;

import app.analytics.AnalyticsCallback;
import app.cart.CartPresenter;
import config.ConfigProvider;
import app.core.LanguageManager;
import app.core.SessionCache;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BeginCheckoutAnalyticsLambda extends Lambda implements Function1 {
    public final CartFragment fragment;

    public BeginCheckoutAnalyticsLambda(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a BaseActivity, or the cast throws ClassCastException.
        BaseActivity it = (BaseActivity) obj;
        CartPresenter cartPresenter = this.fragment.presenter;
        ArrayList menuItemsList = cartPresenter.getMenuItemsList();
        // The event value is the last total the fragment stored, not a sum of the item prices
        // below.
        double lastTotal = this.fragment.lastTotal;
        ArrayList<Bundle> itemList = new ArrayList<>();
        // Each cart item becomes one Bundle, so an empty cart still logs the event with an empty
        // items list.
        for (Object item : menuItemsList) {
            MenuItem menuItem = (MenuItem) item;
            Bundle bundle = new Bundle();
            bundle.putString("item_id", menuItem.getId());
            bundle.putString("item_name", menuItem.getName(LanguageManager.getInstance().getLanguageCode()));
            bundle.putDouble("price", menuItem.getAttributes().getPrice());
            bundle.putLong("quantity", menuItem.getAttributes().getQuantity());
            itemList.add(bundle);
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("currency", SessionCache.getInstance().getConcept().getCurrencyCode());
        bundle2.putDouble("value", lastTotal);
        bundle2.putParcelableArrayList("items", itemList);
        FirebaseAnalytics.getInstance(it).logEvent("begin_checkout", bundle2);
        CartPresenter cartPresenter2 = this.fragment.presenter;
        ArrayList items = cartPresenter2.getMenuItemsList();
        double lastTotal2 = this.fragment.lastTotal;
        ConfigProvider configProvider = ConfigProvider.getInstance();
        // The callback is registered on the fetch result. It gets the activity and the list and
        // total read again from the fragment.
        configProvider.fetch().addOnCompleteListener(new AnalyticsCallback(configProvider, items, it, lastTotal2, 1));
        return Unit.INSTANCE;
    }
}
