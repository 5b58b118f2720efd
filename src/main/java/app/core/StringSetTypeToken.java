/*
 * Keeps Set<String>'s element type at runtime so Gson can build a string set.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

/** TypeToken for Set<String> deserialization. */
class StringSetTypeToken extends TypeToken<Set<String>> {
    public StringSetTypeToken() {}
}
