/*
 * Maps a menu item from JSON (through the Gson key names on each field) into a mutable entity,
 * then converts it into the SDK's MenuItem. The conversion sets field by field on a new MenuItem.
 * Nested translations go through TranslatedEntityKt, and list fields are passed along unchanged.
 */
package com.ixravel.database.entities

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.objects.LocationPrice
import com.ixravel.solosdk.api.models.objects.MenuItem

data class MenuItemEntity(
    var id: String = "",
    var applicationId: String = "",
    var menuCategoryId: String = "",
    @SerializedName("name")
    var name: TranslatedEntity? = null,
    @SerializedName("description")
    var description: TranslatedEntity? = null,
    @SerializedName("image-uri")
    var image: String? = "",
    @SerializedName("price")
    var price: Double? = 0.0,
    @SerializedName("prices")
    var prices: List<LocationPrice>? = emptyList(),
    @SerializedName("display-order")
    var displayOrder: Int? = 0,
    @SerializedName("must-be-customized")
    var mustBeCustomized: Boolean = false,
    @SerializedName("is-combo")
    var isCombo: Boolean = false,

    @SerializedName("enabled")
    var enabled: Int? = 0,

    @SerializedName("disable-for-pickup")
    var disableForPickup: Int? = 0,
    @SerializedName("disable-for-delivery")
    var disableForDelivery: Int? = 0,
    @SerializedName("excluded-locations")
    var excludedLocations: List<String>? = emptyList(),
    @SerializedName("out-of-stock-locations")
    var outOfStockLocations: List<String>? = emptyList(),
    @SerializedName("excluded-apps")
    var excludedApps: List<String>? = emptyList(),
) {
    companion object {

        @JvmStatic
        fun MenuItemEntity.toDomain(): MenuItem {
            val domain = MenuItem()
            domain.id = id
            domain.setName(TranslatedEntityKt.toDomain(name))
            domain.setDescription(TranslatedEntityKt.toDomain(description))
            domain.image = image
            // Nullable numbers default to zero here, so a null price becomes 0.0 and a null
            // displayOrder becomes 0.
            domain.price = price ?: 0.0
            domain.prices = prices
            domain.displayOrder = displayOrder ?: 0
            domain.isMustBeCustomized = mustBeCustomized
            domain.isCombo = isCombo
            domain.enabled = enabled ?: 0
            domain.disableForPickup = disableForPickup ?: 0
            domain.disableForDelivery = disableForDelivery ?: 0
            // Lists are assigned by reference, null included, so the domain object shares these
            // list instances with the entity.
            domain.excludedLocations = excludedLocations
            domain.outOfStockLocations = outOfStockLocations
            domain.excludedApps = excludedApps
            return domain
        }
        @JvmStatic
        fun List<MenuItemEntity>.toDomain(): List<MenuItem> {
            // Converts each element with the single-item overload, keeping order. An empty list
            // yields an empty list.
            return map { it.toDomain() }
        }
    }
}
