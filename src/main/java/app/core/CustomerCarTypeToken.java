/*
 * Subclass whose fixed type argument lets Gson's getType() return CustomerCar for parsing.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.CustomerCar;

/** TypeToken for CustomerCar deserialization. */
class CustomerCarTypeToken extends TypeToken<CustomerCar> {
    public CustomerCarTypeToken() {}
}
