/*
 * Reads the total page count from a response's meta.pagination object. The count falls back to
 * zero whenever the object, its meta part or its pagination part is missing.
 */
package com.ixravel.solosdk.api.models;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class Pagination {
    /**
     * The Gson name lets Gson fill this field directly, as well as through parse.
     */
    @SerializedName("total_pages")
    private int totalPages;

    private Pagination(int totalPages) {
        this.totalPages = totalPages;
    }

    public static Pagination parse(JSONObject object) {
        int totalPages = 0;

        if (object != null) {
            JSONObject meta = object.optJSONObject("meta");
            if (meta != null) {
                JSONObject pagination = meta.optJSONObject("pagination");
                if (pagination != null) {
                    // An input such as {"meta":{}} skips this call and leaves totalPages at 0.
                    totalPages = JSONObjectExt.toInt(pagination, "total_pages", 0);
                }
            }
        }
        return new Pagination(totalPages);
    }

    public int getTotalPages() {
        return totalPages;
    }
}
