/*
 * Message with a header, policy, name and enabled flag that records field presence in a bit mask:
 * bit 0 id, bit 1 version, bit 2 policy, bit 3 name. One default instance is built and registered
 * when the class loads, and dispatch hands out that instance, new instances and builders by id.
 */
package app.config;

public final class Item extends GeneratedMessage implements MessageLite {
    private int bitField;
    private Config header;
    private Policy policy;
    private String name;
    private boolean enabled;
    private static final Item DEFAULT_INSTANCE;
    { header = null; policy = null; name = ""; enabled = false; }

    public Item() {}

    public static Item getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static Item defaultInstance() { return DEFAULT_INSTANCE; }

    public static void setName(Item item, String name) {
        // Bit 3 has value 8, the same bit hasName tests.
        item.bitField |= 1 << 3;
        item.name = name;
    }

    public final boolean hasVersion() { return (bitField & (1 << 1)) != 0; }

    public final boolean hasName() { return (bitField & (1 << 3)) != 0; }

    public final boolean hasId() { return (bitField & (1 << 0)) != 0; }

    public final Config getHeader() {
        // An unset header reads as Config's default instance rather than null; getPolicy does the
        // same with Policy.
        return header == null ? Config.defaultInstance() : header;
    }

    public final Policy getPolicy() {
        return policy == null ? Policy.getDefaultInstance() : policy;
    }

    public final String getName() { return name; }

    public final boolean isEnabled() { return enabled; }

    public final boolean hasPolicy() { return (bitField & (1 << 2)) != 0; }

    // Answers the message runtime by method id; unknown ids return null.
    @Override
    public final Object dispatch(int method) {
        // Ids are shifted down by one, so dispatch(4) reaches case 3 and returns a new Item, while
        // dispatch(2) falls to default and returns null.
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2: return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 3: return new Item();
            case 4: return new ItemBuilder(null);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    static {
        Item item = new Item();
        DEFAULT_INSTANCE = item;
        GeneratedMessage.registerDefaultInstance(Item.class, item);
    }
}
