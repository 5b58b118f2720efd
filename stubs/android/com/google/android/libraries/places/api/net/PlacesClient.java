/**
 * Stand-in for the Places SDK's client (see Places): suggestions are the kept places whose name or address holds
 * the query, and a place is fetched by its id; an unknown id fails as the real fetch does.
 */

package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Searches only the five fixed places in PLACES, case-insensitively on name or address; a blank
 * query gives no suggestions, and both calls return already finished tasks.
 */
public class PlacesClient {
    public static final List<Place> PLACES = new ArrayList<>(Arrays.asList(
            new Place("riyadh-kingdom-centre", "Kingdom Centre", "King Fahd Road, Al Olaya, Riyadh 12214", new LatLng(24.7114, 46.6744)),
            new Place("riyadh-al-faisaliah", "Al Faisaliah Tower", "King Fahd Road, Al Olaya, Riyadh 12212", new LatLng(24.6905, 46.6853)),
            new Place("riyadh-park", "Riyadh Park", "Northern Ring Road, Al Aqiq, Riyadh 13515", new LatLng(24.7561, 46.6294)),
            new Place("riyadh-granada", "Granada Mall", "Eastern Ring Road, Al Shuhada, Riyadh 13241", new LatLng(24.7733, 46.7352)),
            new Place("riyadh-malqa-park", "Al Malqa Park", "Anas Ibn Malik Road, Al Malqa, Riyadh 13521", new LatLng(24.8101, 46.6052))));

    public PlacesClient() {
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery().toLowerCase(Locale.ROOT).trim();
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Place place : PLACES) {
            if (!query.isEmpty() && (place.getName().toLowerCase(Locale.ROOT).contains(query)
                    || place.getAddress().toLowerCase(Locale.ROOT).contains(query))) {
                predictions.add(new AutocompletePrediction(place.getId(), place.getName(), place.getAddress()));
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Place place : PLACES) {
            if (place.getId().equals(request.getPlaceId())) {
                return Tasks.forResult(new FetchPlaceResponse(place));
            }
        }
        // Fails with IllegalArgumentException, not the ApiException the SDK gives, so code that
        // checks for ApiException will not match it.
        return Tasks.forException(new IllegalArgumentException("NOT_FOUND: " + request.getPlaceId()));
    }
}
