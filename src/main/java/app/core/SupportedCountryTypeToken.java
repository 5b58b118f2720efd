/*
 * Subclass whose fixed type argument lets Gson's getType() return SupportedCountry for parsing.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.ixravel.country.SupportedCountry;

/** TypeToken for SupportedCountry deserialization. */
class SupportedCountryTypeToken extends TypeToken<SupportedCountry> {
    public SupportedCountryTypeToken() {}
}
