/*
 * Captures ArrayList<MenuItem> as a runtime type so Gson can deserialize a JSON array of menu
 * items.
 */
package menu.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

class MenuItemListTypeAlt extends TypeToken<ArrayList<MenuItem>> {
}
