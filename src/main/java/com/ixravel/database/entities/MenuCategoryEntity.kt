/*
 * Maps a menu category that Gson reads from hyphenated JSON keys into the SDK's MenuCategory,
 * either one entity or a whole list, and fills in defaults for null fields.
 */
package com.ixravel.database.entities

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.objects.MenuCategory

data class MenuCategoryEntity(
    var id: String = "",
    var applicationId: String = "",
    @SerializedName("name") var name: TranslatedEntity? = null,
    @SerializedName("image-uri") var image: String? = "",
    @SerializedName("display-order") var displayOrder: Int? = 0,
    @SerializedName("enabled") var enabled: Int? = 0,
    @SerializedName("excluded-locations") var excludedLocations: List<String>? = emptyList(),
    @SerializedName("excluded-apps") var excludedApps: List<String>? = emptyList()
) {
    companion object {
        @JvmStatic
        fun MenuCategoryEntity.toDomain(): MenuCategory {
            // Inside apply, this and bare names refer to the new MenuCategory, so the receiver is
            // captured here to read the entity's fields.
            val entity = this
            return MenuCategory().apply {
                id = entity.id
                setName(TranslatedEntityKt.toDomain(entity.name))
                image = entity.image
                displayOrder = entity.displayOrder ?: 0
                // A null enabled becomes 1, unlike the constructor default of 0, while an explicit
                // 0 stays 0.
                enabled = entity.enabled ?: 1
                // A null list becomes an empty ArrayList.
                setExcludedLocations(ArrayList(entity.excludedLocations ?: emptyList()))
                setExcludedApps(ArrayList(entity.excludedApps ?: emptyList()))
            }
        }

        @JvmStatic
        fun List<MenuCategoryEntity>.toDomain(): List<MenuCategory> = map { it.toDomain() }
    }
}
