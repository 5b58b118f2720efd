/*
 * Message holding an int value and a long timestamp, each with a presence bit in bitField0.
 * DEFAULT_INSTANCE is registered when the class loads and is served through dynamicMethod, which
 * also makes new messages and builders.
 */
package app.config;

public final class TimedValueMessage extends GeneratedMessage implements MessageLite {
    private static final TimedValueMessage DEFAULT_INSTANCE;
    private int value;
    private int bitField0;
    private long timestamp;

    static {
        DEFAULT_INSTANCE = new TimedValueMessage();
        registerDefaultInstance(TimedValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToDispatch) {
        // Key k is handled as case k-1: 1 gives byte 1, 3 a RawMessageInfo, 4 a fresh message, 5 a
        // new builder and 6 DEFAULT_INSTANCE; the rest give null.
        switch (methodToDispatch - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TimedValueMessage();
            case 4:
                return new TimedValueMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static TimedValueMessageBuilder newBuilder() {
        return (TimedValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TimedValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(TimedValueMessage status, int value) {
        // Bit 1 records the value as set; e.g. setValue(m, 0) still makes hasValue true, though
        // getValue reads 0 either way.
        status.bitField0 |= 1;
        status.value = value;
    }

    public static void setTimestamp(TimedValueMessage status, long value) {
        // Bit 2 is the timestamp's presence bit, read by hasTimestamp.
        status.bitField0 |= 2;
        status.timestamp = value;
    }

    public final int getValue() {
        return this.value;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasValue() {
        return (this.bitField0 & 1) != 0;
    }
}
