/*
 * Navigation directions for action_cart_to_upsell. They carry the total price and, for scheduled
 * orders, the chosen date and day as arguments.
 */
package cart.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bakkar.android.R;

public final class CheckoutRequest implements NavDirections {
    public final boolean isScheduled;
    public final String selectedDate;
    public final String selectedDay;
    public final float totalPrice;

    public CheckoutRequest(boolean isScheduled, String selectedDate, String selectedDay, float totalPrice) {
        this.isScheduled = isScheduled;
        this.selectedDate = selectedDate;
        this.selectedDay = selectedDay;
        this.totalPrice = totalPrice;
    }

    @Override
    public final int getActionId() {
        return R.id.action_cart_to_upsell;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The flag, date and day are written only when scheduled. For isScheduled false and
        // totalPrice 12.5, the bundle holds just totalPrice, and the receiver sees the other three
        // keys absent.
        if (isScheduled) {
            bundle.putBoolean("isScheduled", true);
            bundle.putString("goodSelectedDate", selectedDate);
            bundle.putString("goodDaySelected", selectedDay);
        }
        bundle.putFloat("totalPrice", totalPrice);
        return bundle;
    }
}
