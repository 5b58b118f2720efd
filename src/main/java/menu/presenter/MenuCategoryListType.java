/*
 * Captures ArrayList<MenuCategoryItemResponse> as a runtime type so Gson can deserialize a JSON
 * array of category responses.
 */
package menu.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixravel.database.responses.MenuCategoryItemResponse;

import java.util.ArrayList;

class MenuCategoryListType extends TypeToken<ArrayList<MenuCategoryItemResponse>> {
}
