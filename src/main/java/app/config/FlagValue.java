/*
 * Resolves one named flag lazily and caches the result until the shared generation counter moves
 * past the cached generation. get needs globals set first and otherwise throws
 * IllegalStateException. Resolution tries the flag's own reader, then the Gservices reader unless
 * settings.ignoreGservices is set, then defaultValue; a present snapshot from globals then
 * overrides all of these. Subclasses turn raw results into typed values through convert.
 */
package app.config;

import android.content.Context;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import common.Utils;
import support.Registry;

public abstract class FlagValue {
  public static volatile FlagGlobals globals;
  public static final Object lock = new Object();
  public static final AtomicInteger generation;
  /**
   * Starts at -1, below generation's initial 0, so the first get always resolves.
   */
  public volatile int cachedGeneration = -1;
  public volatile Object cachedValue;
  public final String name;
  public final Object defaultValue;
  public final FlagSettings settings;

  static {
    new AtomicReference<>();
    new Registry();
    generation = new AtomicInteger();
  }

  public final Object get() {
    int catchingGeneration = generation.get();
    // Double-checked: the unlocked test skips the lock while the cache is current, and the recheck
    // keeps two waiting threads from resolving the same generation twice.
    if (cachedGeneration < catchingGeneration) {
      synchronized (this) {
        if (cachedGeneration < catchingGeneration) {
          FlagGlobals lastFlagGlobals = globals;
          if (lastFlagGlobals != null) {
            String stringValue = null;
            Object objectFlag = null;
            // With a URI, a reader is made only if UriChecker allows access, else there is none;
            // without a URI the shared ContentFlagReader is used.
            FlagReader flagReader = settings.uri != null ? (UriChecker.canRead(lastFlagGlobals.context, settings.uri) ? ProviderReader.create(lastFlagGlobals.context.getContentResolver(), settings.uri) : null) : ContentFlagReader.getInstance();
            Object findFlag;
            if (flagReader != null && (findFlag = flagReader.readFlag(getName())) != null) {
              objectFlag = convert(findFlag);
            }
            if (objectFlag == null) {
              if (!settings.ignoreGservices) {
                Context context = lastFlagGlobals.context;
                GservicesReader gservicesReader;
                // The Gservices reader is created once and shared by all flags
                synchronized (GservicesReader.class) {
                  if (GservicesReader.instance == null) {
                    // A permission result of 0 (granted) picks the context-backed reader,
                    // otherwise the no-argument one; whichever is made is kept for every later
                    // flag.
                    GservicesReader.instance = Utils.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0 ? new GservicesReader(context) : new GservicesReader();
                  }
                  gservicesReader = GservicesReader.instance;
                }
                String flagName = null;
                if (!settings.ignoreGservices){
                  flagName = name;
                }
                String gservicesFlag = gservicesReader.readFlag(flagName);
                if (gservicesFlag != null) {
                  objectFlag = convert(gservicesFlag);
                }
              }
              if (objectFlag == null) {
                objectFlag = defaultValue;
              }
            }
            Optional flagFactoryOptional = (Optional) lastFlagGlobals.snapshotSupplier.get();
            if (flagFactoryOptional.isPresent()) {
              FlagSnapshot flagFactory = (FlagSnapshot) flagFactoryOptional.get();
              Uri uri = settings.uri;
              if (uri != null) {
                Map<String, String> flagMap = (Map) flagFactory.snapshots.get(uri.toString());
                if (flagMap != null) {
                  stringValue = (String) flagMap.get("" + name);
                }
              }
              // A present snapshot replaces whatever the readers produced: a missing map or key
              // gives defaultValue.
              objectFlag = stringValue == null ? defaultValue : convert(stringValue);
            }
            // The value is written before the volatile generation, so a thread that sees the new
            // generation without the lock also sees this value.
            cachedValue = objectFlag;
            cachedGeneration = catchingGeneration;
          } else {
            throw new IllegalStateException("Must call PhenotypeFlag.init() first");
          }
        }
      }
    }
    return cachedValue;
  }

    public FlagValue(FlagSettings flagSettings, String str, Object obj) {
        // A null URI is rejected, so every constructed flag carries one.
        if (flagSettings.uri == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        }
        this.settings = flagSettings;
        this.name = str;
        this.defaultValue = obj;
    }

    public abstract Object convert(Object obj);

    public final String getName() {
        return this.name;
    }
}
