/*
 * Captures ArrayList<MenuItemComponents> as a runtime type so Gson can deserialize a JSON array of
 * item components.
 */
package menu.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;

import java.util.ArrayList;

class MenuItemComponentsListType extends TypeToken<ArrayList<MenuItemComponents>> {
}
