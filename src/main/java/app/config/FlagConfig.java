/*
 * Protocol-buffer-style message holding an optional ConfigData and a list of entries, with one
 * shared default instance created and registered at class initialization. dispatch answers
 * numbered requests from the GeneratedMessage base.
 */
package app.config;

import java.util.List;

public final class FlagConfig extends GeneratedMessage implements MessageLite {
    private static final FlagConfig defaultInstance;
    private int bitField;
    private ConfigData config;
    private ProtoList2 entries;

    private FlagConfig() {
        this.entries = ObjectArrayList.EMPTY;
    }

    public static FlagConfig getDefaultInstance() {
        return defaultInstance;
    }

    public final ConfigData getConfig() {
        ConfigData configData = this.config;
        // An unset config reads as ConfigData's default instance, so callers never get null.
        ConfigData configData2 = configData == null ? ConfigData.getDefaultInstance() : configData;
        return configData2;
    }

    public final List getEntries() {
        return this.entries;
    }

    static {
        FlagConfig flagConfig = new FlagConfig();
        defaultInstance = flagConfig;
        GeneratedMessage.registerDefaultInstance(FlagConfig.class, flagConfig);
    }

    @Override
    public final Object dispatch(int methodToInvoke) {

        Object obj = null;
        // Requests are numbered from 1: e.g. 4 becomes case 3 and yields a fresh instance, 6
        // breaks out and returns the default instance, and unknown numbers yield null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return obj;
            case 2:
                Object[] objArr = new Object[]{"", "", EntryMessage.class, ""};
                String objectInfo = "";
                return new RawMessageInfo(defaultInstance, objectInfo, objArr);
            case 3:
                return new FlagConfig();
            case 4:
                return new FlagConfigBuilder(null, null);
            case 5:
                break;
            default:
                return obj;
        }
        return defaultInstance;
    }
}
