/*
 * Exposes one boolean flag, registered against the flag content URI with a default of true,
 * through the ValidationFlags interface.
 */
package app.config;

import android.net.Uri;

public final class ValidationFlagSource implements ValidationFlags {
    public static final Flag VALIDATION_LIMITS_FLAG;

    static {
        Uri uri = FlagUris.contentUri();
        FlagSettings settings = new FlagSettings(uri, false, true);
        VALIDATION_LIMITS_FLAG = (Flag) settings.booleanFlag("measurement.validation.internal_limits_internal_event_params", true);
        settings.longFlag("measurement.id.validation.internal_limits_internal_event_params", 0L);
    }

    public ValidationFlagSource() {}

    @Override
    public final boolean internalLimitsInternalEventParams() {
        // Reads the flag on each call rather than caching its value in this class.
        return ((Boolean) VALIDATION_LIMITS_FLAG.get()).booleanValue();
    }
}
