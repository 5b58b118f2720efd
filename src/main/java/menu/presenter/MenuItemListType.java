/*
 * Captures LinkedList<MenuItem> so Gson deserializes a JSON array of menu items into a linked
 * list.
 */
package menu.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.LinkedList;

class MenuItemListType extends TypeToken<LinkedList<MenuItem>> {
}
