/*
 * Brand settings plus the intent-level header and sidebar flags, built by toModel; any field may
 * be null.
 */
package com.peldalio.shared.datasource.network.model

data class BrandSettingsModel(
    val brandPrimaryColor: String? = null,
    val brandAccentColor: String? = null,
    val icon: String? = null,
    val privacyPolicy: String? = null,
    val termsOfService: String? = null,
    val hideHeader: Boolean? = null,
    val hideAmountSidebar: Boolean? = null
)
