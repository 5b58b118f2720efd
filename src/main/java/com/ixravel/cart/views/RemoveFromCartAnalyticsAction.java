/*
 * Callback that logs a Firebase Analytics "remove_from_cart" event for one menu item, using the
 * host BaseActivity as the context. The item and the amount are fixed at construction. The event
 * carries the session's currency code, the amount as formatted currency text and a one-element
 * items array describing the item.
 */
package com.ixravel.cart.views;

import android.os.Bundle;
import android.os.Parcelable;

import app.core.CurrencyFormatting;
import app.core.LanguageManager;
import app.core.SessionCache;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveFromCartAnalyticsAction extends Lambda implements Function1 {
    public final MenuItem item;
    /**
     * The value reported for the event; it is sent as formatted text, not as a number.
     */
    public final double amount;

    public RemoveFromCartAnalyticsAction(MenuItem menuItem, double value) {
        super(1);
        this.item = menuItem;
        this.amount = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        BaseActivity baseActivity = (BaseActivity) obj;
        MenuItem menuItem = this.item;
        // A null item logs nothing, and the call still returns Unit.
        if (menuItem != null) {
            // The formatter also receives whether the session has a coupon or campaign active.
            String value = CurrencyFormatting.CurrencyFormatter.formatCurrencyDefaults$default(CurrencyFormatting.formatter, this.amount, true, SessionCache.getInstance().hasCouponOrCampaign(), 8).toString();
            Intrinsics.checkNotNullExpressionValue(value, "CurrencyUtils.updateCurr\u2026             ).toString()");
            Bundle itemBundle = new Bundle();
            Bundle params = new Bundle();
            itemBundle.putString("item_id", menuItem.getId());
            itemBundle.putString("item_name", menuItem.getName(LanguageManager.getInstance().getLanguageCode()));
            // Price and quantity come from the item's attributes, apart from amount.
            itemBundle.putDouble("price", menuItem.getAttributes().getPrice());
            itemBundle.putLong("quantity", menuItem.getAttributes().getQuantity());
            params.putString("currency", SessionCache.getInstance().getConcept().getCurrencyCode());
            params.putString("value", value);
            // The items parameter is an array of Bundles, and here it always holds exactly this
            // one item.
            params.putParcelableArray("items", new Parcelable[]{itemBundle});
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(baseActivity);
            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(it)");
            firebaseAnalytics.logEvent("remove_from_cart", params);
        }
        return Unit.INSTANCE;
    }
}
