/*
 * Holds an application's configuration, filled either by Gson through the SerializedName keys or
 * by parse, which copies each hyphenated key out of an org.json object through the JSONObjectExt
 * helpers and the nested Theme, ForceUpdate and CategorySettings parsers. Three computed
 * properties turn the raw keyword or comma-separated strings into sets of OrderType and
 * PaymentType. Each of them keeps its result in a private field that is added to on every read
 * rather than rebuilt, so values from earlier reads carry over into later results.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.ext.JSONObjectExt
import org.json.JSONObject

/**
 * Only constructor parameters take part in the generated equals, hashCode, toString and copy, so
 * the three private set fields at the bottom are ignored by them and a copy starts with empty
 * sets.
 */
data class ApplicationAttributes(@SerializedName("created-at")
                                 var createdAt: String = "",
                                 @SerializedName("updated-at")
                                 var updatedAt: String = "",
                                 @SerializedName("label")
                                 var label: String = "",
                                 @SerializedName("logo-uri")
                                 var logo: String = "",
                                 @SerializedName("theme")
                                 var theme: Theme = Theme(),
                                 @SerializedName("auth")
                                 var auth: String = "",
                                 @SerializedName("key")
                                 var key: String = "",
                                 @SerializedName("default-menu-id")
                                 var defaultMenuId: Int = 0,
                                 @SerializedName("slider-id")
                                 var sliderId: Int = 0,
                                 @SerializedName("google-arn")
                                 var googleArn: String = "",
                                 @SerializedName("apple-arn")
                                 var appleArn: String = "",
                                 @SerializedName("web-arn")
                                 var webArn: String = "",
                                 @SerializedName("broadcast-topic-arn")
                                 var broadcastTopicArn: String = "",
                                 @SerializedName("allowed-payments-pickup")
                                 var allowedPaymentsPickup: String = "",
                                 @SerializedName("allowed-payments-deliver")
                                 var allowedPaymentsDeliver: String = "",
                                 @SerializedName("payment-gateway")
                                 var paymentGateway: String = "",
                                 @SerializedName("force-location")
                                 var forceLocation: Int = 0,
                                 @SerializedName("allowed-order-types")
                                 var allowedOrderTypes: String? = "",
                                 @SerializedName("force-update")
                                 var forceUpdate: ForceUpdate? = null,
                                 @SerializedName("home_screen_design")
                                 var homeScreenDesign: String = "default",
                                 @SerializedName("menu-ref")
                                 var menuRef: String = "",
                                 @SerializedName("content-uri")
                                 var contentUri: String = "",
                                 @SerializedName("default-content-url")
                                 var defaultContentUri: String = "",
                                 @SerializedName("menu-only")
                                 var menuOnly: Boolean = false,
                                 @SerializedName("settings")
                                 var settings: CategorySettings = CategorySettings()
) {
    val orderTypes: Set<OrderType>
    get() {

        // With no string the stored set is returned as it stands: empty on first use, or whatever
        // earlier reads collected.
        if (allowedOrderTypes.isNullOrEmpty())
            return orderTypeSet

        allowedOrderTypes?.let {
            // Matching is by substring, so "delivery" also hits "deliver", and a string such as
            // "eat-in,to-go" yields DINE_IN and PICKUP.
            if (it.contains("deliver"))
                orderTypeSet += OrderType.DELIVERY
            if (it.contains("elvetro"))
                orderTypeSet += OrderType.ELVETRO
            if (it.contains("pickup") || it.contains("to-go"))
                orderTypeSet += OrderType.PICKUP
            if (it.contains("eat-in"))
                orderTypeSet += OrderType.DINE_IN
            // DELIVERY is the fallback only when no keyword matched on this or any earlier read,
            // for example "catering" alone gives a set of just DELIVERY.
            if (orderTypeSet.isEmpty())
                orderTypeSet = setOf(OrderType.DELIVERY)
        }
        return orderTypeSet
    }
    fun parse(json: JSONObject?): ApplicationAttributes {
        // A null object leaves every field as it is; otherwise every field listed is overwritten,
        // including the "default" value of homeScreenDesign.
        json?.let { jsonObj ->
            with(JSONObjectExt) {
                createdAt = jsonObj.toString("created-at")
                updatedAt = jsonObj.toString("updated-at")
                label = jsonObj.toString("label")
                logo = jsonObj.toString("logo-uri")
                theme = Theme().parse(jsonObj.optJSONObject("theme"))
                auth = jsonObj.toString("auth")
                key = jsonObj.toString("key")
                defaultMenuId = jsonObj.toInt("default-menu-id")
                sliderId = jsonObj.toInt("slider-id")
                googleArn = jsonObj.toString("google-arn")
                appleArn = jsonObj.toString("apple-arn")
                webArn = jsonObj.toString("web-arn")
                broadcastTopicArn = jsonObj.toString("broadcast-topic-arn")
                allowedPaymentsPickup = jsonObj.toString("allowed-payments-pickup")
                allowedPaymentsDeliver = jsonObj.toString("allowed-payments-deliver")
                paymentGateway = jsonObj.toString("payment-gateway")
                forceLocation = jsonObj.toInt("force-location")
                allowedOrderTypes = jsonObj.toString("allowed-order-types")
                forceUpdate = ForceUpdate().parse(jsonObj.optJSONObject("force-update"))
                homeScreenDesign = jsonObj.toString("home_screen_design")
                menuRef = jsonObj.toString("menu-ref")
                contentUri = jsonObj.toString("content-uri")
                defaultContentUri = jsonObj.toString("default-content-url")
                menuOnly = jsonObj.toBoolean("menu-only")
                settings = CategorySettings().parse(jsonObj.optJSONObject("settings"))
            }
        }
        // Returning this lets a caller write ApplicationAttributes().parse(obj) in the same style
        // used here for the nested objects.
        return this
    }


    //Check the payment type for this application
    val pickupPaymentTypes: Set<PaymentType>
        get() {
            // Tokens go to PaymentType.get untrimmed, so "cash, card" hands over " card" with its
            // leading space, and an empty string still produces one empty token.
            allowedPaymentsPickup.split(",").forEach {
                pickupTypeSet += PaymentType.get(it)
            }
            // CASH is added only when nothing was collected; APPLE_PAY is then removed in every
            // case, so if APPLE_PAY was the only type obtained, the set is non-empty at the check
            // and ends up empty.
            if (pickupTypeSet.isEmpty())
                pickupTypeSet = setOf(PaymentType.CASH)
            pickupTypeSet -= PaymentType.APPLE_PAY
            return pickupTypeSet
        }

    //Check the payment type for this application
    val deliverPaymentTypes: Set<PaymentType>
        get() {
            // Same steps as the pickup list, applied to allowedPaymentsDeliver and accumulating in
            // its own field.
            allowedPaymentsDeliver.split(",").forEach {
                deliverTypeSet += PaymentType.get(it)
            }
            if (deliverTypeSet.isEmpty())
                deliverTypeSet = setOf(PaymentType.CASH)
            deliverTypeSet -= PaymentType.APPLE_PAY
            return deliverTypeSet
        }


    // Each += or -= on these read-only sets builds a new set and reassigns the field, so a set
    // already returned to a caller is not changed by later reads.
    private var orderTypeSet: Set<OrderType> = emptySet()
    private var pickupTypeSet: Set<PaymentType> = emptySet()
    private var deliverTypeSet: Set<PaymentType> = emptySet()
}
