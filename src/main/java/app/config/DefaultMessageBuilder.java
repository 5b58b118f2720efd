/*
 * Builder whose starting message is RepeatedEntryMessage's shared default instance; both
 * constructors behave identically.
 */
package app.config;

import common.Utils;

public final class DefaultMessageBuilder extends GeneratedBuilder implements MessageLite {
    public DefaultMessageBuilder() {
        super(RepeatedEntryMessage.getDefaultInstance());
    }

    public DefaultMessageBuilder(Utils marker) {
        super(RepeatedEntryMessage.getDefaultInstance());
    }
}
