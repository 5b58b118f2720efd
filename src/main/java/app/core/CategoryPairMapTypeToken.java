/*
 * Captures HashMap<String, Pair<MenuCategory, Set<String>>> with all its type arguments, which a
 * class literal would erase, so Gson can parse it.
 */
package app.core;

import android.util.Pair;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

import java.util.HashMap;
import java.util.Set;

/** TypeToken for category pair map deserialization. */
class CategoryPairMapTypeToken extends TypeToken<HashMap<String, Pair<MenuCategory, Set<String>>>> {
    public CategoryPairMapTypeToken() {}
}
