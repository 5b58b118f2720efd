package app.config;

import util.EnvironmentConfig;

public final class ItemBuilder extends AbstractMessage implements MessageLite {

    public ItemBuilder() {
        super(Item.getDefaultInstance());
    }

    // The parameter only selects this constructor; it is not used.
    public ItemBuilder(EnvironmentConfig environmentConfig) {
        super(Item.getDefaultInstance());
    }
}
