/*
 * Flattened view of a payment for the screens: intent, transaction and brand settings, all
 * nullable. PaymentIntent keeps the amount both as a number and as a string. The transaction keeps
 * billing data, custom fields and form answers as strings rather than JSON trees.
 */
package com.peldalio.shared.datasource.network.model.payment

import com.peldalio.shared.datasource.network.model.BrandSettingsModel

data class PaymentIntentResult(
    val intent: PaymentIntent? = null,
    val transaction: PaymentTransaction? = null,
    val brandSettings: BrandSettingsModel? = null
)

data class PaymentIntent(
    val id: String? = null,
    val amount: Double? = null,
    val amountValue: String? = null,
    val currency: String? = null,
    val isLive: Boolean? = null,
    val selectedMethod: String? = null
)

data class PaymentTransaction(
    val id: String? = null,
    val date: String? = null,
    val status: String? = null,
    val paymentMethod: PaymentMethod? = null,
    val billingData: String? = null,
    val customFields: String? = null,
    val customFormAnswers: String? = null
)

data class PaymentMethod(
    val checkoutIcons: List<String>? = null,
    val paymentMethodName: String? = null,
    val paymentMethod: String? = null
)
