package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toBoolean
import org.json.JSONObject

/**
 * Object containing user loyalty rewards and enabled options
 * @param canPurchaseCoupons  -> if user can purchase coupons
 * @param canRedeemCoupons -> if user can redeem coupons
 */
data class CustomFieldMap(
    @SerializedName("can-purchase-coupons") var canPurchaseCoupons: Boolean = false,
    @SerializedName("can-redeem-coupons") var canRedeemCoupons: Boolean = false,
    @SerializedName("kudu-smiles-active") var kuduPromotionSettingsEnabled: Boolean = false,
) {

    /**
     * Overwrites this instance's fields in place and returns the same object. A null object leaves
     * every field unchanged.
     */
    fun parse(jsonObject: JSONObject?): CustomFieldMap {
        jsonObject?.let {
            canPurchaseCoupons = jsonObject.toBoolean("can-purchase-coupons")
            canRedeemCoupons = jsonObject.toBoolean("can-redeem-coupons")
            // The key must match this property's @SerializedName so Gson and this parser read the
            // same field.
            kuduPromotionSettingsEnabled = jsonObject.toBoolean("kudu-smiles-active")
        }

        return this
    }
}
