package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

/** TypeToken for Set<String> deserialization. */
class StringSetTypeTokenAlt extends TypeToken<Set<String>> {
    public StringSetTypeTokenAlt() {}
}
