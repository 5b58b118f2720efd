/*
 * Retrofit endpoints for car reference lists and a customer's saved cars. Makers and colours come
 * from fixed paths, while list, create, update and delete all sit under
 * customers/{customerId}/cars. Every call takes the headers map as its first argument. Create and
 * update send a Gson JsonObject whose shape is not fixed here.
 */
package aj;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import okhttp3.ResponseBody;

public interface CustomerCarsService {

    @GET("cars/makers")
    retrofit2.Call<ResponseBody> getCarMakers(@HeaderMap Map<String, String> headers);

    @GET("cars/colors")
    retrofit2.Call<ResponseBody> getCarColors(@HeaderMap Map<String, String> headers);

    @GET("customers/{customerId}/cars")
    retrofit2.Call<ResponseBody> getCustomerCars(@HeaderMap Map<String, String> headers, @Path("customerId") String customerId);

    /**
     * The JsonObject is serialized exactly as built, so the caller decides which car fields the
     * new record carries.
     */
    @POST("customers/{customerId}/cars")
    retrofit2.Call<ResponseBody> addCustomerCar(@HeaderMap Map<String, String> headers, @Path("customerId") String customerId, @Body JsonObject body);

    /**
     * Both ids are substituted into the path, and the patch carries only the fields the caller put
     * into the body.
     */
    @PATCH("customers/{customerId}/cars/{customerCarId}")
    retrofit2.Call<ResponseBody> updateCustomerCar(@HeaderMap Map<String, String> headers, @Path("customerId") String customerId, @Path("customerCarId") String customerCarId, @Body JsonObject body);

    @DELETE("customers/{customerId}/cars/{customerCarId}")
    retrofit2.Call<ResponseBody> deleteCustomerCar(@HeaderMap Map<String, String> headers, @Path("customerId") String customerId, @Path("customerCarId") String customerCarId);
}
