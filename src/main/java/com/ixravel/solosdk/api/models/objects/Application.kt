/*
 * Application resource that Gson can fill through the annotated fields, or that parse can fill by
 * hand, copying id, type and a nested attributes object from an org.json JSONObject.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toString
import org.json.JSONObject

data class Application(
        @SerializedName("id")
        @Expose var id: String = "",
        @SerializedName("type")
        @Expose var type: String = "",
        @SerializedName("attributes")
        @Expose var attributes: ApplicationAttributes = ApplicationAttributes()
) {

    /**
     * Changes this object in place and returns it, so calls can chain; a null json leaves every
     * field unchanged.
     */
    fun parse(json: JSONObject?): Application {
        json ?: return this

        id = json.toString("id")
        type = json.toString("type")

        // A missing or non-object attributes value keeps the current attributes rather than
        // resetting them.
        val attributesObject = json.optJSONObject("attributes")
        if (attributesObject != null) {
            attributes = ApplicationAttributes().parse(attributesObject)
        }

        return this
    }

}
