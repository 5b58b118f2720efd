/*
 * Captures List<String> as a runtime type so Gson can parse the store name array.
 */
package app.elvetro;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StoreNamesToken extends TypeToken<List<String>> {
}
