/*
 * Message wrapper whose two constructors seed the base class with different default instances,
 * Config's or OptionsMessage's.
 */
package app.config;

public final class DefaultOptionsMessage extends AbstractMessage implements MessageLite {
    public DefaultOptionsMessage() {
        super(Config.getDefaultInstance());
    }

    public DefaultOptionsMessage(ConstructorMarker marker) {
        super(OptionsMessage.defaultInstance());
    }
}
