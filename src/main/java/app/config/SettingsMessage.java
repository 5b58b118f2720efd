/*
 * Message with a count, an enabled flag and two NestedSettings fields, each with a presence bit in
 * bitField0. The static setters store a value and set its bit, and the has methods test that bit.
 * The two message getters return the NestedSettings default instance when a field holds null.
 * dynamicMethod uses the same numbered operations as RepeatedEntryMessage, with LiteMessageBuilder
 * as the builder.
 */
package app.config;

public final class SettingsMessage extends GeneratedMessage implements MessageLite {
    private static final SettingsMessage defaultInstance = new SettingsMessage();
    /**
     * Presence bits are 1 for count, 2 for first, 4 for second and 8 for enabled; setting count
     * and second, for example, gives 5.
     */
    private int bitField0;
    private int count;
    private boolean enabled;
    private NestedSettings first;
    private NestedSettings second;

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    public static void setCount(SettingsMessage message, int count) {
        message.bitField0 |= 1;
        message.count = count;
    }

    /**
     * There is no null check, so passing null still sets bit 2, and getFirst then returns the
     * default instance.
     */
    public static void setFirst(SettingsMessage message, NestedSettings first) {
        message.first = first;
        message.bitField0 |= 2;
    }

    public static void setSecond(SettingsMessage message, NestedSettings second) {
        message.second = second;
        message.bitField0 |= 4;
    }

    public static void setEnabled(SettingsMessage message, boolean enabled) {
        message.bitField0 |= 8;
        message.enabled = enabled;
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static LiteMessageBuilder newBuilder() {
        // The cast requires createBuilder to yield a LiteMessageBuilder, which is the type
        // dynamicMethod returns for code 5.
        return (LiteMessageBuilder) defaultInstance.createBuilder();
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasSecond() {
        return (this.bitField0 & 4) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final NestedSettings getFirst() {
        // A null field means it was never set or was set to null, and in both cases the default
        // instance is returned in its place.
        NestedSettings value = this.first;
        if (value == null) {
            value = NestedSettings.getDefaultInstance();
        }

        return value;
    }

    public final NestedSettings getSecond() {
        NestedSettings value = this.second;
        if (value == null) {
            value = NestedSettings.getDefaultInstance();
        }

        return value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                SettingsMessage instance = defaultInstance;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new LiteMessageBuilder(null);
            case 5:
                return defaultInstance;
        }
    }
}
