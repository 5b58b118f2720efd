/*
 * Builder started from SettingsMessage's default instance; the AccessMarker argument only picks a
 * second, identical constructor.
 */
package app.config;

public final class LiteMessageBuilder extends GeneratedBuilder implements MessageLite {
  public LiteMessageBuilder() {
    super(SettingsMessage.getDefaultInstance());
  }

  public LiteMessageBuilder(AccessMarker marker) {
    super(SettingsMessage.getDefaultInstance());
  }
}
