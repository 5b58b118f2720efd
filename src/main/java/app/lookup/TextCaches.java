/*
 * Exposes one static TextCache, built from DefaultOptions.DEFAULT, with two lookups: by key with
 * the cache's default value, or by parent key plus a key derived from a name.
 */
package app.lookup;

import nk.DefaultOptions;

/**
 * Holds the shared text cache.
 */
public final class TextCaches {

    public static final TextCache<TextKey> cache = new TextCache<>(DefaultOptions.DEFAULT);

    public static String lookup(TextKey key) {
        return cache.get(key, cache.defaultValue);
    }

    public static String lookupByKey(TextKey parent, String nameKey) {
        return cache.get(parent, cache.keyFor(nameKey));
    }
}
