/*
 * Flag reader kept in a static cache; FlagValue falls back to it when its settings carry no URI.
 * Lookup is refused on the main thread and runs under the class lock so only one thread fills the
 * cache.
 */
package app.config;

import android.os.StrictMode;

import java.util.Iterator;

public final class ContentFlagReader implements FlagReader {
    public static final r.a_2 cache = new r.a_2<>();

    @Override
    public final Object readFlag(String name) {
        throw null;
    }

    public static ContentFlagReader getInstance() {
        if (ThreadGuard.isMainThread()) {
            throw null;
        }
        synchronized (ContentFlagReader.class) {
            ContentFlagReader instance = (ContentFlagReader) cache.getOrDefault(null, null);
            if (instance != null) {
                return instance;
            }
            // Disk reads are allowed for this step only; the finally restores the caller's
            // StrictMode policy on every exit path.
            StrictMode.ThreadPolicy lastThreadPolicy = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(lastThreadPolicy);
            }
        }
    }

    public static synchronized void clearCache() {
        r.a_2 map = cache;
        Iterator it = map.values().iterator();
        if (it.hasNext()) {
            it.next();
            throw null;
        }
        map.clear();
    }
}
