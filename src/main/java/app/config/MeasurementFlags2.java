/*
 * Defines four flags on a single FlagSettings tied to the URI from MeasurementUris in the static
 * initializer, keeping only the third; isEnabled reports that flag's value, which defaults to
 * false.
 */
package app.config;

import android.net.Uri;

public final class MeasurementFlags2 implements FlagSource {
  public static final BooleanFlag flag;

  static {
    Uri uri = MeasurementUris.getUri();
    FlagSettings flagSettings = new FlagSettings(uri, false, true);
    flagSettings.defineBoolean("measurement.sdk.collection.enable_extend_user_property_size", true);
    flagSettings.defineBoolean("measurement.sdk.collection.last_deep_link_referrer2", true);
    flag = (BooleanFlag) flagSettings.defineBoolean("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
    flagSettings.defineLong("measurement.id.sdk.collection.last_deep_link_referrer2", 0L);
  }

  @Override
  public final boolean isEnabled() {
    // The cast and unboxing need get to return a non-null Boolean.
    return (Boolean) flag.get();
  }

}
