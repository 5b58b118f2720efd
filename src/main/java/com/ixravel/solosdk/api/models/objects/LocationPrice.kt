/*
 * Holds one location's price and menu template code, mapped from hyphenated JSON keys by Gson.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName

data class LocationPrice(
        @SerializedName("location") var location:Int? = 0,
        @SerializedName("price") var price:Double? = 0.0,
        @SerializedName("menu-template-code") var menuTemplateCode:String? = ""
)
