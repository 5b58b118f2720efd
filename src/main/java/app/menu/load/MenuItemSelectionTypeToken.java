/*
 * Gives Gson the MenuItem type to use when deserializing JSON.
 */
package app.menu.load;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

class MenuItemSelectionTypeToken extends TypeToken<MenuItem> {
    public MenuItemSelectionTypeToken() {}
}
