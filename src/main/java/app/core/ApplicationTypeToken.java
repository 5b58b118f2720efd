/*
 * Subclass whose fixed type argument lets Gson's getType() return Application for parsing.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Application;

/** TypeToken for Application deserialization. */
class ApplicationTypeToken extends TypeToken<Application> {
    public ApplicationTypeToken() {}
}
