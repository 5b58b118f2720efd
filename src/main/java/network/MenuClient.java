/*
 * Singleton that fetches menu items through the current ServiceLocator's menu service and delivers
 * the results through CallbackAdapter. It is rebuilt whenever the locator changes.
 */
package network;

import aj.MenuService;
import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.ServiceLocator;
import okhttp3.ResponseBody;
import retrofit2.Call;

public final class MenuClient {
    public static MenuClient instance;
    public final ServiceLocator locator = ServiceLocator.instance;
    public final MenuService service = locator.create(MenuService.class);

    public static synchronized MenuClient getInstance() {
        if (instance == null || instance.locator != ServiceLocator.instance) {
            instance = new MenuClient();
        }
        return instance;
    }

    public final void enqueue(Call<ResponseBody> call, ApiCallback callback) {
        call.enqueue(new CallbackAdapter(callback));
    }

    public final void getItem(String itemId, ApiCallback callback) {
        // The include list asks, in one request, for ingredients, allergens, locations, modifier
        // groups and their modifiers' locations.
        enqueue(service.getItems(ApiEndpoints.instance.headers(), itemId, "ingredients,allergen,locations,modifierGroups,modifierGroups.locations,modifierGroups.modifiers.locations"), callback);
    }
}
