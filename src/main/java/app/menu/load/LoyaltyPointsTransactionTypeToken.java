/*
 * Gives Gson the LoyaltyPointsTransaction type so a JSON object can be deserialized into one.
 */
package app.menu.load;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsTransaction;

class LoyaltyPointsTransactionTypeToken extends TypeToken<LoyaltyPointsTransaction> {
    public LoyaltyPointsTransactionTypeToken() {}
}
