package app.core;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.List;

/** TypeToken for List of CustomerCard deserialization. */
class CustomerCardListTypeToken extends TypeToken<List<CustomerCard>> {
    /**
     * Keeps the List element type, which a raw List class would lose.
     */
    public CustomerCardListTypeToken() {}
}
