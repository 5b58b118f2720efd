/*
 * Screen contract that the presenter drives: one-time setup calls, setters for meal plan items,
 * time slots and addresses, and showing the sliding panel.
 */
package dj;

import com.ixravel.solosdk.api.models.objects.Address;

import fj.DeliveryTimeSlot;
import fj.MealPlanItem;

import java.util.List;

public interface PreMadeStep1View {
    void setPresenter(Object presenter);

    void setupFonts();

    void setupTranslations();

    void setupViews();

    void setMealPlanItems(List<MealPlanItem> items);

    void setDeliveryTimeSlots(List<DeliveryTimeSlot> timeSlots);

    void setAddresses(List<Address> addresses);

    void showSlidingPanel();
}
