/*
 * Retrofit endpoints for stores near a point and for a concept by id. Neither method takes a
 * headers map, and both return typed SoloResponse models, so they rely on a registered converter.
 */
package aj;

import com.ixravel.solosdk.api.models.kotlin.SoloResponse;
import com.ixravel.solosdk.api.models.kotlin.SoloResponseData;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Store;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;

public interface StoreConceptService {

    /**
     * The leading slash resolves from the host root. The doubles are sent as delivery-area
     * filters, so results cover stores whose delivery area includes the point.
     */
    @NotNull
    @GET("/locations")
    retrofit2.Call<SoloResponse<Store>> getStoresNearby(@Query("filter[delivery-area.lat]") double latitude, @Query("filter[delivery-area.long]") double longitude);

    @NotNull
    @GET("concepts/{conceptId}")
    retrofit2.Call<SoloResponse<SoloResponseData<Concept>>> getConcept(@Path("conceptId") @NotNull String conceptId);

}
