/*
 * Models a payout outcome in the same shape as payments: the result holds an intent, a transaction
 * and brand settings, and the transaction holds its payout method. Every class is
 * kotlinx-serializable and hand-written Parcelable, writing fields in a fixed order that its
 * CREATOR must read back in the same order. Nullable Double and Boolean fields travel through
 * writeValue and readValue so that null is kept, and nested objects carry their own class loader.
 */
package com.peldalio.sdk.android.payout

import android.os.Parcel
import android.os.Parcelable
import com.peldalio.sdk.android.model.BrandSettings
import kotlinx.serialization.Serializable

@Serializable
data class PayoutResult(
    val payoutIntent: PayoutIntent?,
    val transaction: PayoutTransaction?,
    val brandSettings: BrandSettings?
) : Parcelable {

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Any of the three children may be null; readParcelable then returns null in the same
        // slot.
        out.writeParcelable(payoutIntent, flags)
        out.writeParcelable(transaction, flags)
        out.writeParcelable(brandSettings, flags)
    }

    companion object CREATOR : Parcelable.Creator<PayoutResult> {
        override fun createFromParcel(parcel: Parcel): PayoutResult {
            // Reads must follow the write order exactly: intent, transaction, brand settings.
            return PayoutResult(
                payoutIntent = parcel.readParcelable(PayoutIntent::class.java.classLoader),
                transaction = parcel.readParcelable(PayoutTransaction::class.java.classLoader),
                brandSettings = parcel.readParcelable(BrandSettings::class.java.classLoader)
            )
        }

        /**
         * Used by Parcel when restoring arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<PayoutResult?> {
            return arrayOfNulls(size)
        }
    }
}

@Serializable
data class PayoutIntent(
    val id: String?,
    val amount: Double?,
    val amountCurrency: String?,
    val isLive: Boolean?,
    val maxPayoutAmount: Double?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // amount and maxPayoutAmount are written with type tags, so null survives; a plain
        // writeDouble would turn it into 0.0.
        out.writeValue(amount)
        out.writeString(amountCurrency)
        out.writeValue(isLive)
        out.writeValue(maxPayoutAmount)
    }

    companion object CREATOR : Parcelable.Creator<PayoutIntent> {
        override fun createFromParcel(parcel: Parcel): PayoutIntent {
            // The order is id, amount, amountCurrency, isLive, maxPayoutAmount. amount and
            // maxPayoutAmount are both Double?, so mixing them up would still compile.
            return PayoutIntent(
                id = parcel.readString(),
                amount = parcel.readValue(Double::class.java.classLoader) as Double?,
                amountCurrency = parcel.readString(),
                isLive = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                maxPayoutAmount = parcel.readValue(Double::class.java.classLoader) as Double?
            )
        }

        override fun newArray(size: Int): Array<PayoutIntent?> {
            return arrayOfNulls(size)
        }
    }
}

@Serializable
data class PayoutTransaction(
    val id: String?,
    val date: String?,
    val status: String?,
    val payoutMethod: PayoutMethod?,
    val maxPayoutAmount: Double?,
    val amount: Double?,
    val amountCurrency: String?,
    val customFields: String?,
    val billingData: String?,
    val customMessage: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(date)
        out.writeString(status)
        // The nested payout method goes through its own CREATOR, below.
        out.writeParcelable(payoutMethod, flags)
        // In the transaction, maxPayoutAmount is written before amount, the reverse of their order
        // in the intent; the reader must keep that order.
        out.writeValue(maxPayoutAmount)
        out.writeValue(amount)
        out.writeString(amountCurrency)
        out.writeString(customFields)
        out.writeString(billingData)
        out.writeString(customMessage)
    }

    companion object CREATOR : Parcelable.Creator<PayoutTransaction> {
        override fun createFromParcel(parcel: Parcel): PayoutTransaction {
            // Ten fields are read in write order. customFields, billingData and customMessage are
            // adjacent Strings, so swapping any two of them compiles silently.
            return PayoutTransaction(
                id = parcel.readString(),
                date = parcel.readString(),
                status = parcel.readString(),
                payoutMethod = parcel.readParcelable(PayoutMethod::class.java.classLoader),
                maxPayoutAmount = parcel.readValue(Double::class.java.classLoader) as Double?,
                amount = parcel.readValue(Double::class.java.classLoader) as Double?,
                amountCurrency = parcel.readString(),
                customFields = parcel.readString(),
                billingData = parcel.readString(),
                customMessage = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayoutTransaction?> {
            return arrayOfNulls(size)
        }
    }
}

@Serializable
data class PayoutMethod(
    val checkoutIcons: List<String>?,
    val payoutMethodName: String?,
    val payoutMethod: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null icon list is written as null, and createStringArrayList returns null for it
        // rather than an empty list.
        out.writeStringList(checkoutIcons)
        out.writeString(payoutMethodName)
        out.writeString(payoutMethod)
    }

    companion object CREATOR : Parcelable.Creator<PayoutMethod> {
        override fun createFromParcel(parcel: Parcel): PayoutMethod {
            return PayoutMethod(
                checkoutIcons = parcel.createStringArrayList(),
                payoutMethodName = parcel.readString(),
                payoutMethod = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayoutMethod?> {
            return arrayOfNulls(size)
        }
    }
}
