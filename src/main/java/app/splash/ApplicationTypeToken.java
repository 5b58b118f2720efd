/*
 * Gives Gson the Application type to deserialize into, as a TypeToken subclass.
 */
package app.splash;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Application;

class ApplicationTypeToken extends TypeToken<Application> {
    public ApplicationTypeToken() {
    }
}
