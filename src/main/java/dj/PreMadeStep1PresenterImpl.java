/*
 * Feeds a PreMadeStep1View with data. start sets up the view, while loadPlan and loadDeliveryTimes
 * build fixed lists locally. refreshAddresses fetches the customer's addresses from the API and
 * passes the parsed list back. Each result reaches the view through one of its setters.
 */
package dj;

import com.ixravel.solosdk.api.models.objects.Address;

import fj.DeliveryTimeSlot;
import fj.MealPlanItem;

import java.util.ArrayList;

import app.api.ApiCallback;
import app.core.SessionCache;
import app.core.SessionStore;
import logging.ErrorLogger;
import network.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PreMadeStep1PresenterImpl implements PreMadeStep1Presenter {
    public static final double DELIVERY_PRICE = 15.0;
    public static final double TOGETHER_DELIVERY_PRICE = 20.0;

    public final PreMadeStep1View view;

    public PreMadeStep1PresenterImpl(PreMadeStep1View view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    @Override
    public void loadPlan(boolean together) {
        // Together mode yields one default item priced at TOGETHER_DELIVERY_PRICE (20.0) in
        // togetherPrice. Otherwise there are two items, breakfast and lunch, each priced at
        // DELIVERY_PRICE (15.0) in price.
        ArrayList<MealPlanItem> items = new ArrayList<>();
        if (together) {
            MealPlanItem item = new MealPlanItem();
            item.together = true;
            item.isDefault = true;
            item.togetherPrice = TOGETHER_DELIVERY_PRICE;
            items.add(item);
        } else {
            String[][] meals = {{"breakfast", "Breakfast"}, {"lunch", "Lunch"}};
            for (String[] meal : meals) {
                MealPlanItem item = new MealPlanItem();
                // Looks up the first string as a translation key, with the second as the fallback
                // text.
                item.name = SessionCache.getInstance().translateWithDefault(meal[0], meal[1]);
                item.price = DELIVERY_PRICE;
                items.add(item);
            }
        }
        view.setMealPlanItems(items);
    }

    @Override
    public void loadDeliveryTimes() {
        ArrayList<DeliveryTimeSlot> slots = new ArrayList<>();
        slots.add(new DeliveryTimeSlot("1", "07:00 AM - 09:00 AM", true));
        slots.add(new DeliveryTimeSlot("2", "09:00 AM - 11:00 AM", true));
        slots.add(new DeliveryTimeSlot("3", "12:00 PM - 02:00 PM", false));
        slots.add(new DeliveryTimeSlot("4", "06:00 PM - 08:00 PM", true));
        // The slot list is set before the panel is shown, so the panel opens with the four fixed
        // slots, the third marked unavailable.
        view.setDeliveryTimeSlots(slots);
        view.showSlidingPanel();
    }

    @Override
    public void refreshAddresses() {
        // Needs a customer in the session, since its id is read before the request is sent.
        ApiClient.getInstance().getAddresses(SessionStore.getInstance().getCustomer().getId(), new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                try {
                    JSONArray data = new JSONObject(response.toString()).getJSONArray("data");
                    ArrayList<Address> addresses = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        addresses.add(Address.parseAddress(data.getJSONObject(i)));
                    }
                    view.setAddresses(addresses);
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                }
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.log(error);
            }
        });
    }
}
