/*
 * Gson type token for ArrayList<Promotion>, used to deserialize the "included" promotions array.
 */
package app.coupons;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.ArrayList;

class PromotionListType extends TypeToken<ArrayList<Promotion>> {
    public PromotionListType() {
    }
}
