/*
 * Holds a page's timestamps, label, url, translated title and type. Gson can fill it, or parse can
 * read each key from an org.json object through JSONObjectExt.
 */
package com.ixravel.solosdk.api.models.objects.cms

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.ext.JSONObjectExt
import com.ixravel.solosdk.api.models.objects.Translated
import org.json.JSONObject

data class CmsPageAttributes(
    @SerializedName("created-at") var createdAt: String = "",
    @SerializedName("updated-at") var updatedAt: String = "",
    @SerializedName("label") var label: String = "",
    @SerializedName("url") var url: String = "",
    @SerializedName("title") var title: Translated = Translated(),
    @SerializedName("type") var type: String = ""
) {
    /**
     * Overwrites this instance's fields and returns the same instance, so a null json returns it
     * unchanged.
     */
    fun parse(json: JSONObject?): CmsPageAttributes {
        json?.let {
            with(JSONObjectExt) {
                createdAt = it.toString("created-at")
                updatedAt = it.toString("updated-at")
                label = it.toString("label")
                url = it.toString("url")
                // Unlike CmsPage.attributes, the title is always replaced, even when optJSONObject
                // yields null.
                title = Translated().parse(it.optJSONObject("title"))
                type = it.toString("type")
            }
        }

        return this
    }
}
