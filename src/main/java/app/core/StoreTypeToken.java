/*
 * Subclass that fixes the type argument so Gson's getType() yields Store.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Store;

/** TypeToken for Store deserialization. */
class StoreTypeToken extends TypeToken<Store> {
    public StoreTypeToken() {}
}
