// Local stand-in of the Solo ordering backend: the application check and the bearer-token check.
package stubserver;

import com.google.gson.JsonObject;

final class Auth {
    private Auth() {
    }

    /** The application whose key is in the Solo-App header; 401 "Unknown application" otherwise. */
    static JsonObject application(Request request) {
        String key = request.header("Solo-App");
        JsonObject application = key == null ? null : request.store.table("applications").first("key", key);
        if (application == null) throw new ApiError(401, "Unknown application");
        return application;
    }

    /** The customer whose token is in {@code Authorization: Bearer <token>}; 401 otherwise. */
    static JsonObject customer(Request request) {
        String header = request.header("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            throw new ApiError(401, "Missing bearer token");
        }
        JsonObject customer = request.store.customerForToken(header.substring(7).trim());
        if (customer == null) throw new ApiError(401, "Unknown or expired token");
        return customer;
    }
}
