/*
 * Click handler for a meal-time row, used when type is 3, that drives the pre-made plan screen
 * found through the adapter's listener. A free item stores the row position and opens the pickup
 * branch picker for result with request code 103. Any other item switches the screen's sliding
 * panel to address selection for that row, sets its title and refreshes addresses. Other type
 * values do nothing.
 */
package ug;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.activity.k_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.subscription.premade.adapter.MealTimeAdapter;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

import app.core.SessionCache;
import app.core.SlideAnimations;

import fj.MealPlanItem;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Object data;
    public final int position;

    public AdapterItemClickListener(RecyclerView.Adapter adapter, Object data, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 3: {
                MealPlanItem mealPlanItem = (MealPlanItem) data;
                PreMadeStep1Activity listener = (PreMadeStep1Activity) ((MealTimeAdapter) adapter).listener;

                if (mealPlanItem.free) {
                    listener.pickupItemIndex = position;
                    // The pickup activity is named by a class name string, so renaming that class
                    // is not caught at compile time.
                    Intent intent = new Intent().setClassName(listener, "com.ixravel.subscription.branch.PickupBranchActivity");
                    intent.putExtra("selectedId", mealPlanItem.pickupBranchId);
                    listener.startActivityForResult(intent, 103);
                    listener.overridePendingTransition(SlideAnimations.getForwardEnterAnim(), SlideAnimations.getForwardExitAnim());
                    return;
                }

                listener.timeSelectionMode = false;
                listener.optionSelected = false;
                listener.deliveryItemIndex = position;

                // Titles use translated text with English fallbacks, uppercased. For a non-default
                // item named Lunch with no translations, the title becomes SET DELIVERY ADDRESS
                // FOR LUNCH.
                String title = SessionCache.getInstance().translateWithDefault("set_delivery_address", "SET DELIVERY ADDRESS").toUpperCase();
                if (!mealPlanItem.isDefault) {
                    title += " " + SessionCache.getInstance().translateWithDefault("for", "FOR").toUpperCase() + " " + mealPlanItem.name.toUpperCase();
                }
                listener.slidingTitle.setText(title);

                listener.deliveryTimeList.setVisibility(View.GONE);
                listener.deliveryAddressLayout.setVisibility(View.VISIBLE);
                listener.pickupTimeLayout.setVisibility(View.GONE);

                listener.presenter.refreshAddresses();
                // Posts a follow-up step to the screen 300 ms later on the calling thread's
                // looper, so it runs after the visibility changes and the address refresh above.
                new Handler().postDelayed(new k_2(listener, 20), 300L);
                return;
            }
        }
    }
}
