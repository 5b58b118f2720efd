/*
 * Subclass that fixes the type argument so Gson's getType() yields Address.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Address;

/** TypeToken for Address deserialization. */
class AddressTypeToken extends TypeToken<Address> {
    public AddressTypeToken() {}
}
