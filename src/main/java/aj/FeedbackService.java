/*
 * Retrofit multipart endpoints that POST feedback as five named text parts: name, email,
 * telephone, subject and body. One variant adds a file. Named @Part parameters take RequestBody
 * values. The unnamed attachment part must be a MultipartBody.Part, which carries its own form
 * name and filename.
 */
package aj;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

public interface FeedbackService {
    @POST("feedback")
    @Multipart
    retrofit2.Call<ResponseBody> submitFeedback(@HeaderMap Map<String, String> headers,
                                @Part("name") RequestBody name,
                                @Part("email") RequestBody email,
                                @Part("telephone") RequestBody telephone,
                                @Part("subject") RequestBody subject,
                                @Part("body") RequestBody body,
                                @Part MultipartBody.Part attachment);

    /**
     * Same request without the file part, used when there is nothing to attach.
     */
    @POST("feedback")
    @Multipart
    retrofit2.Call<ResponseBody> submitFeedbackNoAttachment(@HeaderMap Map<String, String> headers,
                                            @Part("name") RequestBody name,
                                            @Part("email") RequestBody email,
                                            @Part("telephone") RequestBody telephone,
                                            @Part("subject") RequestBody subject,
                                            @Part("body") RequestBody body);

}
