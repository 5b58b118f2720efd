/*
 * Captures the generic type List<CustomerCard> so Gson can turn a JSON array into customer cards.
 */
package order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.List;

class CustomerCardListTypeToken extends TypeToken<List<CustomerCard>> {
    public CustomerCardListTypeToken() {
    }
}
