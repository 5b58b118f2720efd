/*
 * A protobuf-lite message holding an int version, a LifecyclePresenter params and a byte-string
 * keyValue, with one shared default instance that is built and registered when the class loads.
 * Fields are read through getters and written by static methods that change a given instance in
 * place. dynamicMethod answers the runtime's requests for new instances, builders, field metadata,
 * the default instance and a lazily built parser. parseFrom and newBuilder both start from
 * DEFAULT_INSTANCE.
 */
package app.config2;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import app.config.RawMessageInfo;

import java.util.Objects;

public final class KeyValueConfig2 extends GeneratedMessageLite<
    KeyValueConfig2, KeyValueConfig2.Builder> implements
    MessageLiteOrBuilder {
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;

  public final int getVersion() {
    return version_;
  }

  // Static mutators write directly into the given message instance.
  public static void clearVersion(KeyValueConfig2 bean) {
    bean.version_ = 0;
  }

  public static final int PARAMS_FIELD_NUMBER = 2;
  /**
   * May stay null until setParams runs; getParams hides that from callers.
   */
  private LifecyclePresenter params_;

  public final LifecyclePresenter getParams() {
    LifecyclePresenter params = this.params_;
    // An unset params reads as LifecyclePresenter's default instance, so callers never get null
    // here.
    return params == null ? LifecyclePresenter.getDefaultInstance() : params;
  }

  public static void setParams(KeyValueConfig2 bean, LifecyclePresenter params) {
    Objects.requireNonNull(bean);
    // Null params are rejected with a NullPointerException rather than stored.
    Objects.requireNonNull(params);
    bean.params_ = params;
  }

  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  private ByteString keyValue_ = ByteString.EMPTY;

  public final ByteString getKeyValue() {
    return keyValue_;
  }

  public static void setKeyValue(KeyValueConfig2 bean, ByteString keyValue) {
    Objects.requireNonNull(bean);
    bean.keyValue_ = keyValue;
  }

  public static KeyValueConfig2 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Parsing uses DEFAULT_INSTANCE as the prototype and throws InvalidProtocolBufferException on
    // malformed bytes.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object
      dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyValueConfig2();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // These strings name the private backing fields, so renaming a field means changing its
          // entry here too.
          Object[] objects = new Object[] {
            "version_",
            "params_",
            "keyValue_",
          };
          String info =
              "";
          return new RawMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<KeyValueConfig2> parser = PARSER;
        // Double-checked locking: the first caller builds the parser under the class lock, and
        // later callers reuse the one held in PARSER.
        if (parser == null) {
          synchronized (KeyValueConfig2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<KeyValueConfig2>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports the message as always initialized, so the SET request below has nothing to
        // store.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        KeyValueConfig2, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(KeyValueConfig2.getDefaultInstance());
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
      return defaultInstance;
    }
  }

  private static final KeyValueConfig2 DEFAULT_INSTANCE = new KeyValueConfig2();
  static {
    // Registration lets the protobuf runtime look up the default instance by class.
    GeneratedMessageLite.registerDefaultInstance(KeyValueConfig2.class, DEFAULT_INSTANCE);
  }

  public static KeyValueConfig2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeyValueConfig2 defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile, so a thread that reads PARSER outside the lock sees a fully constructed parser.
   */
  private static volatile Parser<KeyValueConfig2> PARSER;
}
