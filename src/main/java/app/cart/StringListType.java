/*
 * Gson type token for decoding a JSON array into a List of String.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListType extends TypeToken<List<String>> {
}
