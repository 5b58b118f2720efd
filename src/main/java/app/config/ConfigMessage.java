/*
 * Message with four booleans, a Config, a label, a list of Item and a count, where bitField0
 * records which fields are set. A single DEFAULT_INSTANCE is created and registered when the class
 * loads. dynamicMethod serves that instance, fresh messages, builders and a RawMessageInfo to the
 * generic message code. The static setters change a given message directly.
 */
package app.config;

import java.util.List;

public final class ConfigMessage extends GeneratedMessage implements MessageLite {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean extraFlag;
    private boolean enabled;
    private boolean active;
    private boolean visible;
    private Config config;
    private String label;
    private ProtobufList items;
    private int count;

    public ConfigMessage() {
        this.label = "";
        this.items = ObjectArrayList.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToDispatch) {
        // Key k is handled as case k-1: 1 gives byte 1, 3 a RawMessageInfo built on
        // DEFAULT_INSTANCE, 4 a fresh message, 5 a new builder and 6 DEFAULT_INSTANCE; 2 and any
        // other key give null.
        switch (methodToDispatch - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", Item.class, "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setLabel(ConfigMessage message, String value) {
        // Bit 2 marks the label as set and is what hasLabel reads; hasCount uses bit 8 and
        // hasTimeout uses bit 64.
        message.bitField0 |= 2;
        message.label = value;
    }

    public static void setItem(ConfigMessage message, int pos, Item item) {
        // items starts as the shared ObjectArrayList.EMPTY, so when the list reports it is not
        // modifiable it is swapped for a mutable copy before writing; pos must still lie within
        // the current size.
        if (!message.items.isModifiable()) message.items = GeneratedMessage.mutableCopy(message.items);
        message.items.set(pos, item);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasTimeout() {
        return (this.bitField0 & 64) != 0;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final int getCount() {
        return this.count;
    }

    public final Item getItem(int pos) {
        return (Item) this.items.get(pos);
    }

    public final Config getConfig() {
        // An unset config yields Config's default instance, so this getter does not return null.
        Config config = this.config;
        return config == null ? Config.getDefaultInstance() : config;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List getItemList() {
        return this.items;
    }
}
