/*
 * Gson type token that keeps the ArrayList<Facility> generic type for deserializing lists.
 */
package app.order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Facility;

import java.util.ArrayList;

class FacilityListToken extends TypeToken<ArrayList<Facility>> {
    public FacilityListToken() {}
}
