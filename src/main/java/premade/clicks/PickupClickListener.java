/*
 * Handles two kinds of taps, chosen by the type code. Type 0 is a color list entry: it forwards
 * the string data to the color dialog's selection listener. Any other type is a meal time row in
 * the pre-made subscription first step, and it changes that activity's fields directly. It records
 * the selected row, then switches the sliding panel either to pickup time entry or to the delivery
 * time list, with a title built from translated strings. The adapter, data and position must match
 * the type, since each branch casts them.
 */
package premade.clicks;

import android.support.v4.media.TranslationHelper;
import android.os.Handler;
import android.view.View;

import androidx.activity.k_2;

import com.ixravel.elvetro.adapter.ColorListAdapter;
import com.ixravel.elvetro.dialog.ColorDialog;
import com.ixravel.subscription.premade.adapter.MealTimeAdapter;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

import app.core.SessionCache;

import fj.MealPlanItem;

public final class PickupClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public final Object data;
    public final int position;

    @Override
    public void onClick(android.view.View view) {
        final int clickType = this.type;
        switch (clickType) {
            case 0:
            {
                ((com.ixravel.elvetro.dialog.ColorDialog) ((com.ixravel.elvetro.adapter.ColorListAdapter) this.adapter).listener).listener.onColorSelected(((java.lang.String) this.data));
                return;
            }
            default:
            {
                final MealPlanItem mealPlanItem = (MealPlanItem) data;
                final com.ixravel.subscription.premade.adapter.MealTimeAdapter adapter = (MealTimeAdapter) this.adapter;
                final int j = position;

                final PreMadeStep1Activity listener = (PreMadeStep1Activity) adapter.listener;

                // The row's free flag decides the mode: true means pickup time selection, false
                // means delivery time selection. deliveryItemIndex is set on both paths,
                // timeItemIndex only for pickup.
                listener.timeSelectionMode = listener.mealItems.get(j).free;
                listener.optionSelected = true;
                listener.deliveryItemIndex = j;

                if (listener.timeSelectionMode) {
                    listener.timeItemIndex = j;

                    // A default plan item gets just the translated heading. Other items get the
                    // heading plus FOR and the item name, all uppercased, e.g. SET PICKUP TIME FOR
                    // LUNCH for an item named Lunch.
                    if (mealPlanItem.isDefault) {
                        TranslationHelper.setTranslatedText("set_pickup_time", "SET PICKUP TIME", listener.slidingTitle);
                    } else {
                        listener.slidingTitle.setText(
                                SessionCache.getInstance()
                                        .translateWithDefault("set_pickup_time", "SET PICKUP TIME")
                                        .toUpperCase() + " " +
                                        SessionCache.getInstance().translateWithDefault("for", "FOR")
                                                .toUpperCase() +
                                        " " + mealPlanItem.name.toUpperCase()
                        );
                    }

                    // Only the pickup layout stays visible; the delivery list and address layout
                    // are hidden.
                    listener.deliveryTimeList.setVisibility(View.GONE);
                    listener.deliveryAddressLayout.setVisibility(View.GONE);
                    listener.pickupTimeLayout.setVisibility(View.VISIBLE);

                    // new Handler() binds to the calling thread's Looper, which for a click
                    // callback is the main thread, so the delayed runnable runs there after 300
                    // ms.
                    new Handler().postDelayed(new k_2(listener, 20), 300L);
                } else {

                    // Delivery mode shows the time list and hides both the address and pickup
                    // layouts.
                    listener.deliveryTimeList.setVisibility(View.VISIBLE);
                    listener.deliveryAddressLayout.setVisibility(View.GONE);
                    listener.pickupTimeLayout.setVisibility(View.GONE);

                    // Same title rule as the pickup path, but with the delivery-time heading, e.g.
                    // SET A DELIVERY TIME FOR LUNCH for a non-default item named Lunch.
                    if (mealPlanItem.isDefault) {
                        listener.slidingTitle
                                .setText(SessionCache.getInstance().
                                        translateWithDefault("set_a_delivery_time", "SET A DELIVERY TIME")
                                        .toUpperCase());
                    } else {
                        listener.slidingTitle
                                .setText(SessionCache.getInstance().
                                        translateWithDefault("set_a_delivery_time", "SET A DELIVERY TIME")
                                        .toUpperCase() + " " +
                                        SessionCache.getInstance()
                                                .translateWithDefault("for", "FOR").toUpperCase() + " " + mealPlanItem.name.toUpperCase()
                                );
                    }

                    // Only on the delivery path, the plan item is stored and the time adapter's
                    // selectedPosition is reset to -1 before the presenter loads times.
                    listener.selectedPlanItem = mealPlanItem;
                    listener.deliveryTimeAdapter.selectedPosition = -1;
                    listener.presenter.loadDeliveryTimes();
                }

                return;
            }

        }
    }

    /**
     * Type 0 expects a ColorListAdapter and a String. Any other value expects a MealTimeAdapter
     * whose listener is a PreMadeStep1Activity, a MealPlanItem, and that row's position.
     */
    public PickupClickListener(androidx.recyclerview.widget.RecyclerView.Adapter adapter, Object dataObject, int position, int type) {
        super();
        this.type = type;
        this.adapter = adapter;
        this.data = dataObject;
        this.position = position;
    }
}
