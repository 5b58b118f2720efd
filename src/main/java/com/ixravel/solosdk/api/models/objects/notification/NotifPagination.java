/*
 * Holds pagination counters for notification lists, read from underscore keys. The fields are
 * private and have no accessors here, so only reflection such as Gson sets them.
 */
package com.ixravel.solosdk.api.models.objects.notification;

import com.google.gson.annotations.SerializedName;

public class NotifPagination {

    @SerializedName("total")
    private int total = 0;
    @SerializedName("count")
    private int count = 0;
    @SerializedName("per_page")
    private int perPage = 0;
    @SerializedName("current_page")
    private int currentPage = 0;
    @SerializedName("total_pages")
    private int totalPages = 0;
}
