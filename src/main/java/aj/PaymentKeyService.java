/*
 * Single Retrofit GET that reads the public key for the payment gateway named in the path.
 */
package aj;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

import okhttp3.ResponseBody;

public interface PaymentKeyService {

    @GET("integration-options/{payment_gateway}/public_key")
    retrofit2.Call<ResponseBody> getPaymentPublicKey(@Path("payment_gateway") String paymentGateway, @HeaderMap Map<String, String> headers);
}
