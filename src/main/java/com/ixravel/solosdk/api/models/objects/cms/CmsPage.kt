/*
 * Holds one CMS page record with its id, type and nested attributes. Gson can fill it through the
 * serialized names, or parse can fill it from an org.json object, which hands the nested object to
 * CmsPageAttributes.parse.
 */
package com.ixravel.solosdk.api.models.objects.cms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.ext.JSONObjectExt
import org.json.JSONObject

data class CmsPage(
    @Expose @SerializedName("id") var id: String = "",
    @Expose @SerializedName("type") var type: String = "",
    @Expose @SerializedName("attributes") var attributes: CmsPageAttributes = CmsPageAttributes()
) {
    fun parse(json: JSONObject?): CmsPage {
        json?.let {
            with(JSONObjectExt) {
                id = it.toString("id")
                type = it.toString("type")

                val attributesJson = it.optJSONObject("attributes")
                // A missing or non-object "attributes" value makes optJSONObject return null, so
                // the existing attributes are kept.
                attributesJson?.let { jsonObject -> attributes = CmsPageAttributes().parse(jsonObject) }
            }
        }

        return this
    }
}
