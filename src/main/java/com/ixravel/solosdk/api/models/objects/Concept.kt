/*
 * Holds one concept's settings and fills them from JSON by one of two routes. These include
 * currency, minimum order amounts, VAT, contacts, social links, payment and order types,
 * languages, login options and opening hours. On the first route, Gson builds the object through
 * the @SerializedName keys, and the init block then normalises whatever values the constructor
 * received. On the second, a caller creates an instance and calls parse with an org.json object
 * holding type, id and an attributes map; parse overwrites fields in place and returns the same
 * instance. Both routes turn the raw _defaultOpeningHours text into the defaultOpeningHours list
 * and replace empty payment and order type sets with one-element defaults.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.ixravel.solosdk.api.models.ext.JSONObjectExt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.support.MiscUtils

data class Concept(

        @SerializedName("type")
        var type: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("key")
        var key: String = "",
        @SerializedName("created-at")
        var createdAt: String = "",
        @SerializedName("updated-at")
        var updatedAt: String = "",
        @SerializedName("label")
        var label: String = "",
        @SerializedName("country")
        var country: String = "",
        @SerializedName("dialing-code")
        var dialingCode: String = "",
        @SerializedName("currency-code")
        var currencyCode: String = "",
        @SerializedName("currency-symbol")
        var currencySymbol: String = "",
        @SerializedName("currency-format")
        var currencyFormat: CurrencyFormat = CurrencyFormat.currencySymbolAmount,
        @SerializedName("logo-uri")
        var logo: String = "",
        @SerializedName("default-menu-id")
        var defaultMenuId: String = "",
        @SerializedName("default-delivery-charge")
        var deliveryCharge: Double = 0.0,
        @SerializedName("default-pos")
        var defaultPos: String = "",
        @SerializedName("default-promised-time-delta-delivery")
        var promisedTimeDeltaDelivery: Int = 0,
        @SerializedName("default-promised-time-delta-pickup")
        var promisedTimeDeltaPickup: Int = 0,
        @SerializedName("default-minimum-order-amount")
        var minimumOrderAmount: Double = 0.0,
        @SerializedName("default-timezone")
        var defaultTimezone: String = "",
        @SerializedName("default-schedule-delivery-time")
        var defaultScheduleDeliveryTime: Int = 0,
        @SerializedName("order-cancellation-time")
        var orderCancellationTime: Int = 0,
        @SerializedName("current-datetime")
        var currentTime: String = "",
        @SerializedName("minimum-order-amount-delivery")
        var deliveryMinimum: Double = 0.0,
        @SerializedName("minimum-order-amount-pickup")
        var pickUpMinimum: Double = 0.0,
        @SerializedName("minimum-order-amount-free-delivery")
        var minimumOrderAmountFreeDelivery: Double = 0.0,
        @SerializedName("special-delivery-price")
        var specialDeliveryPrice: Double = 0.0,
        @SerializedName("minimum-order-amount-for-special-delivery")
        var minimumOrderAmountForSpecialDelivery: Double = 0.0,
        @SerializedName("rounding-mode")
        var roundingMode: String = "",
        @SerializedName("decimal-places")
        var decimalPlaces: Int = 0,
        @SerializedName("vat-type")
        var vatType: String? = "",
        @SerializedName("vat-rate")
        var vatRate: Int = 0,
        @SerializedName("vat-number")
        var vatNumber: String = "",
        @SerializedName("vat-certificate-url")
        var vatCertificateUrl: String = "",
        @SerializedName("abandoned-cart-alert")
        var abandonedCartAlert: Int = 0,
        @SerializedName("abandoned-cart-alert-value")
        var abandonedCartAlertValue: Long? = 0,
        @SerializedName("cart-expiry-minutes")
        var cartExpiryMinutes: Int = 0,
        @SerializedName("call-center-number")
        var callCenterNumber: String = "",
        @SerializedName("whatsapp-number")
        var whatsappNumber: String = "",
        @SerializedName("feedback-email")
        var feedbackEmail: String = "",
        @SerializedName("facebook-link")
        var facebookLink: String = "",
        @SerializedName("twitter-link")
        var twitterLink: String = "",
        @SerializedName("instagram-link")
        var instagramLink: String = "",
        @SerializedName("youtube-link")
        var youtubeLink: String = "",
        @SerializedName("website-link")
        var websiteLink: String = "",
        @SerializedName("snapchat-link")
        var snapchatLink: String = "",
        @SerializedName("otp-length")
        var otpLength: Int = 0,
        @SerializedName("default-opening-hours")
        var _defaultOpeningHours: String? = "[]",

        var defaultOpeningHours: List<OpeningHours> = listOf(),
        @SerializedName("supported-payment-types")
        var supportedPaymentTypes: MutableSet<String> =
                mutableSetOf("cash"),
        @SerializedName("deliver-payment-types")
        var deliverPaymentTypes: MutableSet<String> =
                mutableSetOf("cash"),
        @SerializedName("pickup-payment-types")
        var pickupPaymentTypes: MutableSet<String> =
                mutableSetOf("cash"),
        @SerializedName("supported-order-types")
        var supportedOrderTypes: MutableSet<String> =
                mutableSetOf("deliver"),
        @SerializedName("mobile-format")
        var mobileFormat: String = "",
        @SerializedName("can-purchase-coupons")
        var canPurchaseCoupons: Boolean = false,
        @SerializedName("can-redeem-coupons")
        var canRedeemCoupons: Boolean = false,
        @SerializedName("primary-language")
        var primaryLanguage: String = "",
        @SerializedName("secondary-language")
        var secondaryLanguage: String? = "",
        @SerializedName("languages")
        var languages: Set<String> = setOf(),
        @SerializedName("kudu-promotion-settings-enabled")
        var kuduPromotionSettingsEnabled: Boolean = false,
        @SerializedName("allow-advance-order")
        var allowAdvanceOrder: Boolean = false,
        @SerializedName("max-days-allowed-in-advance-order")
        var maxDaysAllowedInAdvanceOrder: Int = 0,
        @SerializedName("maximum-order-amount-cash")
        var maximumOrderAmountCash: Double = 0.0,
        @SerializedName("tax-id")
        var taxId: String = "",
        @SerializedName("is-cart-notes-enabled")
        var isCartNotesEnabled: Boolean = false,
        @SerializedName("is-cart-items-notes-enabled")
        var isCartItemsNotesEnabled: Boolean = false,
        @SerializedName("login-option")
        var loginOption: LoginOption = LoginOption.MOBILE_NUMBER,
        @SerializedName("social-login-option")
        var socialLoginOption: String = "",
        @SerializedName("remove-branding")
        var removeBranding: Boolean = false,
        @SerializedName("custom-field-map")
        var customFieldMap: CustomFieldMap = CustomFieldMap(),
        @SerializedName("app-brand-logo")
        var appBrandLogo: String = "",
        @SerializedName("feedback-redirect-url")
        var feedbackRedirectUrl: String = "",
        @SerializedName("prompt-rating-seconds")
        var promptRatingSeconds: Int = 0,
        @SerializedName("order-cancellation-max-status")
        var orderCancellationMaxStatus: Int = 0,
        @SerializedName("is-notification-center-enabled")
        var isNotificationCenterEnabled: Boolean = false,
        @SerializedName("allowed-countries")
        var allowedCountries: ArrayList<AllowedCountries> = arrayListOf()) {
    // Runs once for each constructor call, before parse can touch the instance. It applies
    // defaults that parse later applies again to the sets it decodes.
    init {
        // An empty set from the constructor, for example one decoded from an empty JSON array, is
        // replaced rather than cleared of members. Payment sets fall back to cash, and the order
        // type set falls back to deliver.
        if (supportedPaymentTypes.isEmpty()) {
            supportedPaymentTypes = mutableSetOf("cash")
        }
        if (deliverPaymentTypes.isEmpty()) {
            deliverPaymentTypes = mutableSetOf("cash")
        }
        if (pickupPaymentTypes.isEmpty()) {
            pickupPaymentTypes = mutableSetOf("cash")
        }
        if (supportedOrderTypes.isEmpty()) {
            supportedOrderTypes = mutableSetOf("deliver")
        }

        // The coupon and promotion flags come from customFieldMap here and override any values
        // passed for them directly. parse later sets the same three flags from top-level
        // attributes.
        this.canPurchaseCoupons = customFieldMap.canPurchaseCoupons
        this.canRedeemCoupons = customFieldMap.canRedeemCoupons
        this.kuduPromotionSettingsEnabled = customFieldMap.kuduPromotionSettingsEnabled
        // Decodes the raw opening hours text with Gson; the default "[]" gives an empty list. A
        // JSONException is printed and leaves defaultOpeningHours as it was passed in.
        try {
            this.defaultOpeningHours = Gson()
                    .fromJson(_defaultOpeningHours, object : TypeToken<List<OpeningHours>>() {}.type)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // apple-pay is removed from the delivery and pickup sets but kept in
        // supportedPaymentTypes. This happens only at construction, so sets that parse replaces
        // later keep any apple-pay entry they decode.
        this.deliverPaymentTypes.remove("apple-pay")
        this.pickupPaymentTypes.remove("apple-pay")
    }

    // Reads type and id from the top level and everything else from the attributes object, then
    // returns this so a call can be chained as Concept().parse(json). A null argument returns the
    // instance unchanged. If attributes is missing or is not an object, optJSONObject gives null
    // and every field except type and id keeps its previous value.
    fun parse(`object`: JSONObject?): Concept {
        if (`object` == null) return this
        this.type = JSONObjectExt.toString(`object`, "type")
        this.id = JSONObjectExt.toString(`object`, "id")

        val attributeJson = `object`.optJSONObject("attributes")
        if (attributeJson != null) {
            /*Keys*/
            this.key = JSONObjectExt.toString(attributeJson, "key")
            this.createdAt = JSONObjectExt.toString(attributeJson, "created-at")
            this.updatedAt = JSONObjectExt.toString(attributeJson, "updated-at")

            this.label = JSONObjectExt.toString(attributeJson, "label")
            this.country = JSONObjectExt.toString(attributeJson, "country")
            this.dialingCode = JSONObjectExt.toString(attributeJson, "dialing-code")

            this.currencyCode = JSONObjectExt.toString(attributeJson, "currency-code")
            this.currencySymbol = JSONObjectExt.toString(attributeJson, "currency-symbol")
            this.currencyFormat = CurrencyFormat.get(JSONObjectExt.toString(attributeJson, "currency-format"))

            /*Logos*/
            this.logo = JSONObjectExt.toString(attributeJson, "logo-uri")
            this.defaultMenuId = JSONObjectExt.toString(attributeJson, "default-menu-id")
            // Numeric fields go through the JSONObjectExt converters, so how a missing or
            // non-numeric key is treated is decided there, not in this method.
            this.deliveryCharge = JSONObjectExt.toDouble(attributeJson, "default-delivery-charge")
            this.defaultPos = JSONObjectExt.toString(attributeJson, "default-pos")
            this.promisedTimeDeltaDelivery = JSONObjectExt.toInt(attributeJson, "default-promised-time-delta-delivery")
            this.promisedTimeDeltaPickup = JSONObjectExt.toInt(attributeJson, "default-promised-time-delta-pickup")
            this.minimumOrderAmount = JSONObjectExt.toDouble(attributeJson, "default-minimum-order-amount")
            this.defaultTimezone = JSONObjectExt.toString(attributeJson, "default-timezone")
            this.defaultScheduleDeliveryTime = JSONObjectExt.toInt(attributeJson, "default-schedule-delivery-time")
            this.orderCancellationTime = JSONObjectExt.toInt(attributeJson, "order-cancellation-time")
            // The server's current time is kept as raw text; no date parsing or timezone handling
            // happens here.
            this.currentTime = JSONObjectExt.toString(attributeJson, "current-datetime")

            // These separate minimums for delivery, pickup, free delivery and special delivery are
            // stored alongside the general default-minimum-order-amount read above. parse does not
            // check or relate them to each other.
            this.deliveryMinimum = JSONObjectExt.toDouble(attributeJson, "minimum-order-amount-delivery")
            this.pickUpMinimum = JSONObjectExt.toDouble(attributeJson, "minimum-order-amount-pickup")
            this.minimumOrderAmountFreeDelivery = JSONObjectExt.toDouble(attributeJson, "minimum-order-amount-free-delivery")
            this.specialDeliveryPrice = JSONObjectExt.toDouble(attributeJson, "special-delivery-price")
            this.minimumOrderAmountForSpecialDelivery = JSONObjectExt.toDouble(attributeJson, "minimum-order-amount-for-special-delivery")

            this.roundingMode = JSONObjectExt.toString(attributeJson, "rounding-mode")

            /*Vat Settings*/
            this.decimalPlaces = JSONObjectExt.toInt(attributeJson, "decimal-places")
            this.vatType = JSONObjectExt.toString(attributeJson, "vat-type")
            // vat-rate goes into an Int, so only whole-number rates fit this field. decimalPlaces
            // and roundingMode are likewise stored as read, and nothing here applies them.
            this.vatRate = JSONObjectExt.toInt(attributeJson, "vat-rate")
            this.vatNumber = JSONObjectExt.toString(attributeJson, "vat-number")
            this.vatCertificateUrl = JSONObjectExt.toString(attributeJson, "vat-certificate-url")

            /*Misc*/
            this.abandonedCartAlert = JSONObjectExt.toInt(attributeJson, "abandoned-cart-alert")
            this.abandonedCartAlertValue = JSONObjectExt.toLong(attributeJson, "abandoned-cart-alert-value")

            this.cartExpiryMinutes = JSONObjectExt.toInt(attributeJson, "cart-expiry-minutes")

            /*Contacts*/
            this.callCenterNumber = JSONObjectExt.toString(attributeJson, "call-center-number")
            this.whatsappNumber = JSONObjectExt.toString(attributeJson, "whatsapp-number")
            this.feedbackEmail = JSONObjectExt.toString(attributeJson, "feedback-email")

            /*Social links*/
            this.facebookLink = JSONObjectExt.toString(attributeJson, "facebook-link")
            this.twitterLink = JSONObjectExt.toString(attributeJson, "twitter-link")
            this.instagramLink = JSONObjectExt.toString(attributeJson, "instagram-link")
            this.youtubeLink = JSONObjectExt.toString(attributeJson, "youtube-link")
            this.websiteLink = JSONObjectExt.toString(attributeJson, "website-link")
            this.snapchatLink = JSONObjectExt.toString(attributeJson, "snapchat-link")

            this.otpLength = JSONObjectExt.toInt(attributeJson, "otp-length")

            this.promptRatingSeconds = JSONObjectExt.toInt(attributeJson, "prompt-rating-seconds")

            this.orderCancellationMaxStatus = JSONObjectExt.toInt(attributeJson, "order-cancellation-max-status")
            
            this.isNotificationCenterEnabled = JSONObjectExt.toBoolean(attributeJson, "is-notification-center-enabled")

            /*Set allowed countries */
            try {
                // optJSONArray gives null when the key is absent or is not an array, and then the
                // previous allowedCountries list is kept rather than cleared. Otherwise the array
                // is turned back into text because the Gson instance here decodes from a string.
                val allowedCountriesJson = attributeJson.optJSONArray("allowed-countries")
                if (allowedCountriesJson != null) {
                    this.allowedCountries = MiscUtils.createGson()
                            .fromJson(allowedCountriesJson.toString(),
                                    object : TypeToken<ArrayList<AllowedCountries>>() {}.type)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            /*Default Opening Hours*/
            this._defaultOpeningHours = JSONObjectExt.toString(attributeJson, "default-opening-hours")

            // A null or empty value becomes "[]", so the JSONArray constructor below gets valid
            // input and the list ends up empty.
            if (this._defaultOpeningHours == null || this._defaultOpeningHours?.isEmpty() == true) {
                this._defaultOpeningHours = "[]"
            }

            /*Parse the default opening hours JsonArray*/
            val defaultOpeningHours = ArrayList<OpeningHours>()
            // Unlike init, which decodes the same text with Gson, parse walks the array with
            // org.json and builds each entry through OpeningHours().parse. Text that is not a JSON
            // array, or an element that is not an object, throws JSONException out of parse,
            // because this block has no try. For example, a two-object array gives two entries in
            // the same order.
            val defaultOpeningHoursJson = JSONArray(this._defaultOpeningHours)
            for (i in 0 until defaultOpeningHoursJson.length()) {
                val restaurantBranch = OpeningHours().parse(defaultOpeningHoursJson.getJSONObject(i))
                defaultOpeningHours.add(restaurantBranch)
            }
            // The list is replaced as a whole, so entries from init or from an earlier parse do
            // not survive.
            this.defaultOpeningHours = defaultOpeningHours

            /*Payment types*/
            try {
                // Each type list arrives as JSON text and Gson decodes it into a string array. A
                // null result from Gson becomes an empty array. Spreading the array into
                // mutableSetOf drops duplicates and keeps first-seen order, so
                // ["cash","card","cash"] gives {cash, card}.
                val supportedPaymentTypesJson = JSONObjectExt.toString(attributeJson, "supported-payment-types")
                this.supportedPaymentTypes = mutableSetOf(*(Gson()
                        .fromJson<Array<String>>(supportedPaymentTypesJson,
                                object : TypeToken<Array<String>>() {}.type) ?: emptyArray<String>()))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            try {
                val deliveryPaymentTypesJson = JSONObjectExt.toString(attributeJson, "deliver-payment-types")
                this.deliverPaymentTypes = mutableSetOf(*(Gson()
                        .fromJson<Array<String>>(deliveryPaymentTypesJson,
                                object : TypeToken<Array<String>>() {}.type) ?: emptyArray<String>()))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            try {
                val pickupPaymentTypesJson = JSONObjectExt.toString(attributeJson, "pickup-payment-types")
                this.pickupPaymentTypes = mutableSetOf(*(Gson()
                        .fromJson<Array<String>>(pickupPaymentTypesJson,
                                object : TypeToken<Array<String>>() {}.type) ?: emptyArray<String>()))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Order types are decoded the same way, but an empty result is defaulted below to
            // deliver, not cash.
            try {
                val supportedOrderTypesJson = JSONObjectExt.toString(attributeJson, "supported-order-types")
                this.supportedOrderTypes = mutableSetOf(*(Gson()
                        .fromJson<Array<String>>(supportedOrderTypesJson,
                                object : TypeToken<Array<String>>() {}.type) ?: emptyArray<String>()))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Applies the init defaults again, because the decoding above can produce empty sets.
            // For example, "[]" for pickup-payment-types gives an empty set and so {cash}. Unlike
            // init, this step does not remove apple-pay from the delivery or pickup sets.
            if (supportedPaymentTypes.isEmpty()) {
                supportedPaymentTypes = mutableSetOf("cash")
            }
            if (deliverPaymentTypes.isEmpty()) {
                deliverPaymentTypes = mutableSetOf("cash")
            }
            if (pickupPaymentTypes.isEmpty()) {
                pickupPaymentTypes = mutableSetOf("cash")
            }
            if (supportedOrderTypes.isEmpty()) {
                supportedOrderTypes = mutableSetOf("deliver")
            }

            this.mobileFormat = JSONObjectExt.toString(attributeJson, "mobile-format")

            // These top-level values overwrite the flags that init copied from customFieldMap.
            // customFieldMap is parsed only further down and is not copied back, so after parse
            // the flags follow the attributes, not the map.
            this.canPurchaseCoupons = JSONObjectExt.toBoolean(attributeJson, "can-purchase-coupons")
            this.canRedeemCoupons = JSONObjectExt.toBoolean(attributeJson, "can-redeem-coupons")

            this.primaryLanguage = JSONObjectExt.toString(attributeJson, "primary-language")
            this.secondaryLanguage = JSONObjectExt.toString(attributeJson, "secondary-language")

            /*Set languages*/
            try {
                val languagesJson = JSONObjectExt.toString(attributeJson, "languages")
                // languages becomes a read-only Set, unlike the mutable payment sets. An empty
                // decoded array leaves it empty, with no default language added.
                this.languages = setOf(*(Gson()
                        .fromJson<Array<String>>(languagesJson, object : TypeToken<Array<String>>() {}.type) ?: emptyArray<String>()))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The third flag init took from customFieldMap is also replaced by its top-level
            // attribute here.
            this.kuduPromotionSettingsEnabled = JSONObjectExt.toBoolean(attributeJson, "kudu-promotion-settings-enabled")

            this.allowAdvanceOrder = JSONObjectExt.toBoolean(attributeJson, "allow-advance-order")
            this.maxDaysAllowedInAdvanceOrder = JSONObjectExt.toInt(attributeJson, "max-days-allowed-in-advance-order")

            this.maximumOrderAmountCash = JSONObjectExt.toDouble(attributeJson, "maximum-order-amount-cash")

            this.taxId = JSONObjectExt.toString(attributeJson, "tax-id")

            this.isCartNotesEnabled = JSONObjectExt.toBoolean(attributeJson,"is-cart-notes-enabled")
            this.isCartItemsNotesEnabled = JSONObjectExt.toBoolean(attributeJson, "is-cart-items-notes-enabled")
            this.loginOption = LoginOption.get(JSONObjectExt.toString(attributeJson, "login-option"))
            this.socialLoginOption = JSONObjectExt.toString(attributeJson, "social-login-option")
            this.removeBranding = JSONObjectExt.toBoolean(attributeJson, "remove-branding")

            // optJSONObject gives null for a missing or non-object map, and that null is passed to
            // CustomFieldMap.parse unchanged. None of the map's flags are copied into the matching
            // Concept properties at this point.
            this.customFieldMap = CustomFieldMap().parse(attributeJson.optJSONObject("custom-field-map"))

            this.appBrandLogo = JSONObjectExt.toString(attributeJson, "app-brand-logo")

            /*Feedback*/
            this.feedbackRedirectUrl = JSONObjectExt.toString(attributeJson, "feedback-redirect-url")
        }
        // Returns the same instance whether or not attributes was present, so callers cannot tell
        // from the result which fields were updated.
        return this
    }
}
