package aj;

import com.ixravel.solosdk.api.models.kotlin.SoloResponse;
import com.ixravel.solosdk.api.models.kotlin.SoloResponseData;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Store;

import op.f_2;
import op.s_2;
import op.t_2;

import org.jetbrains.annotations.NotNull;

public interface StoreConceptService {

    @NotNull
    @f_2("/locations")
    mp.b_2<SoloResponse<Store>> getStoresNearby(@t_2("filter[delivery-area.lat]") double latitude, @t_2("filter[delivery-area.long]") double longitude);

    @NotNull
    @f_2("concepts/{conceptId}")
    mp.b_2<SoloResponse<SoloResponseData<Concept>>> getConcept(@s_2("conceptId") @NotNull String conceptId);

}
