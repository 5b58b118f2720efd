/*
 * Decodes brand colors, icon and legal links from snake_case JSON, with every field optional, and
 * converts them into BrandSettingsModel.
 */
package com.peldalio.shared.datasource.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BrandSettingsData(
    @SerialName("brand_primary_color")
    val brandPrimaryColor: String? = null,
    @SerialName("brand_accent_color")
    val brandAccentColor: String? = null,
    @SerialName("icon")
    val icon: String? = null,
    @SerialName("privacy_policy")
    val privacyPolicy: String? = null,
    @SerialName("terms_of_service")
    val termsOfService: String? = null
)

/**
 * The header and amount-sidebar flags are not part of this JSON object, so callers pass them in
 * from the enclosing intent; the card mapper passes null for the sidebar.
 */
fun BrandSettingsData.toModel(hideHeader: Boolean?, hideAmountSidebar: Boolean?): BrandSettingsModel =
    BrandSettingsModel(brandPrimaryColor, brandAccentColor, icon, privacyPolicy, termsOfService, hideHeader, hideAmountSidebar)
