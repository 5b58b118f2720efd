/*
 * Captures ArrayList<Facility> as a runtime type so Gson can build a facility list from JSON.
 */
package menu.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Facility;

import java.util.ArrayList;

class FacilityListType extends TypeToken<ArrayList<Facility>> {
}
