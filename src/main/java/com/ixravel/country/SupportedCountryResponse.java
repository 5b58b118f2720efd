/*
 * Gson target whose "data" array holds SupportedCountry entries; the list starts empty.
 */
package com.ixravel.country;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SupportedCountryResponse {
    @SerializedName("data")
    public List<SupportedCountry> data = new ArrayList<>();
}
