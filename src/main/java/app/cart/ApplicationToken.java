/*
 * Carries the type Application so Gson can deserialize to it through TypeToken.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Application;

class ApplicationToken extends TypeToken<Application> {
}
