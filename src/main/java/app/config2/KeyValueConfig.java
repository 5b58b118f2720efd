/*
 * Holds a configuration message made of an int version, an h_2 key value and a nested Params,
 * identified by field numbers 1, 2 and 3. One shared default instance is created at class load and
 * registered with w_2; builders, parsing and the parser all start from it. The p method answers
 * w_2's requests by kind: new instances, builders, field layout, the default instance and a lazily
 * created parser. Static setters change a given instance in place rather than going through the
 * builder.
 */
package app.config2;

import fc.c1_2;
import fc.h_2;
import fc.o_2;
import fc.p0_2;
import fc.q0_2;
import fc.w_2;
import fc.x0_2;

import java.util.Objects;

public final class KeyValueConfig extends w_2<KeyValueConfig, KeyValueConfig.Builder>
        implements q0_2 {
    /**
     * Registered in the static block and returned by getDefaultInstance, so every builder and
     * parse starts from this same object.
     */
    private static final KeyValueConfig DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    /**
     * Volatile so that the double-checked locking in GET_PARSER lets other threads see a fully
     * built parser.
     */
    private static volatile x0_2<KeyValueConfig> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Stays null until setParams runs; getParams substitutes the Params default instead.
     */
    private Params params_;
    private int version_;
    private h_2 keyValue_ = h_2.r;

    static {
        KeyValueConfig keyVal = new KeyValueConfig();
        DEFAULT_INSTANCE = keyVal;
        // Must follow the assignment above, so the object registered is the same one
        // DEFAULT_INSTANCE holds.
        w_2.B(KeyValueConfig.class, keyVal);
    }

    // Builder
    public static final class Builder extends w_2.a_2<KeyValueConfig, Builder> implements
            q0_2 {
        public Builder() {
            super(KeyValueConfig.getDefaultInstance());
        }

        @Override
        public final p0_2 c() {
            return this.q;
        }
    }

    @Override
    public final Object p(w_2.f_2 method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KeyValueConfig();
            }
            case NEW_BUILDER: {
                return new KeyValueConfig.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names are resolved reflectively and must match the declared fields
                Object[] fieldNames = {
                        "version_",
                        "keyValue_",
                        "params_"
                };
                // The names follow field numbers 1, 2 and 3 in order: version_, keyValue_,
                // params_.
                return new c1_2(DEFAULT_INSTANCE, "", fieldNames);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Reads the volatile field once, then checks again under the class lock, so
                // concurrent first calls still create only one parser.
                x0_2<KeyValueConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValueConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized, and the set request below stores
                // nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static KeyValueConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Resets the version to 0 on the given instance directly.
     */
    public static void clearVersion(KeyValueConfig keyValueConfig) {
        keyValueConfig.version_ = 0;
    }

    public static void setKeyValue(KeyValueConfig keyValueConfig, h_2 keyValue) {
        Objects.requireNonNull(keyValueConfig);
        keyValueConfig.keyValue_ = keyValue;
    }

    public static void setParams(KeyValueConfig keyValueConfig, Params params) {
        Objects.requireNonNull(keyValueConfig);
        Objects.requireNonNull(params);
        keyValueConfig.params_ = params;
    }

    public static Builder newBuilder() {
        // The cast is needed because o returns the builder under a general type.
        return (Builder) DEFAULT_INSTANCE.o();
    }

    /**
     * Parses the given bytes with the default instance as the prototype.
     */
    public static KeyValueConfig parseKeyValue(h_2 bytes, o_2 extensionRegistry) {
        return w_2.y(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public final h_2 getKeyValue() {
        return this.keyValue_;
    }

    public final Params getParams() {
        Params params = this.params_;
        // Never returns null: an unset params_ yields Params.getDefaultInstance().
        return params == null ? Params.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }
}
