/*
 * Captures List<CustomerCar> as a runtime type so Gson can parse the customer car array.
 */
package app.elvetro;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.CustomerCar;

import java.util.List;

class CustomerCarsToken extends TypeToken<List<CustomerCar>> {
}
