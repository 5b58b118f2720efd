/*
 * Turns a payment response map into a pair of code and message. with stores a default message and
 * does not keep the context. forStatus attaches the request and response maps and returns the same
 * instance for chaining. forStatus must run before getMessage, because response is null until then
 * and getMessage would throw NullPointerException.
 */
package com.ixravel.solosdk.api.models.objects;

import android.content.Context;
import android.util.Pair;

import java.util.Map;

public class PayfortResponse {

    private String message;
    private Map<String, Object> request;
    private Map<String, Object> response;

    private PayfortResponse(Context context, String message) {
        this.message = message;
    }

    public static PayfortResponse with(Context context, String message) {
        return new PayfortResponse(context, message);
    }

    public PayfortResponse forStatus(Map<String, Object> request,
                                     Map<String, Object> response) {
        this.request = request;
        this.response = response;

        return this;
    }

    public Pair<String, String> getMessage() {
        String code = "";
        if (response.containsKey("response_code")) {
            code = (String) response.get("response_code");
            // Characters 2..4 of the response code hold the status
            String status = code.substring(2, 5);
            // For the listed statuses, "response_message" from the response replaces the stored
            // default. Any other status keeps the message given to with; for example, "14000"
            // gives status "000" and the default stays. A code shorter than five characters throws
            // StringIndexOutOfBoundsException.
            switch (status) {
                case "003":
                case "005":
                case "006":
                case "012":
                case "013":
                case "014":
                case "015":
                case "016":
                case "021":
                case "029":
                case "031":
                case "036":
                case "039":
                case "047":
                case "074":
                case "075":
                case "092":
                case "093":
                case "094":
                case "095":
                case "096":
                case "100":
                case "118":
                case "119":
                case "121":
                case "666":
                case "773":
                case "777":
                case "784":
                case "785":
                    if (response.containsKey("response_message")) {
                        // This overwrites the message field itself, so later getMessage calls
                        // return the replaced text even if the status changes.
                        message = (String) response.get("response_message");
                    }
                    break;
            }
        }

        // Without a "response_code" key, the pair holds an empty code and the default message.
        return new Pair<>(code, message);
    }
}
