/*
 * Carries the generic type ArrayList of MenuItem, so Gson can turn a JSON array into that list.
 */
package app.upsell;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

class MenuItemListTypeToken extends TypeToken<ArrayList<MenuItem>> {
    public MenuItemListTypeToken() {
    }
}
