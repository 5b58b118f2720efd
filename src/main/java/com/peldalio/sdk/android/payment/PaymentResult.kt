/*
 * Models a payment outcome as a tree of data classes: the result holds an intent, a transaction
 * and brand settings, and the transaction holds its payment method. Each class is
 * kotlinx-serializable and implements Parcelable by hand, writing its fields in a fixed order that
 * its CREATOR reads back in the same order. Nested objects go through writeParcelable and
 * readParcelable with their own class loader, while nullable numbers and booleans use writeValue
 * and readValue so that null survives the round trip.
 */
package com.peldalio.sdk.android.payment

import android.os.Parcel
import android.os.Parcelable
import com.peldalio.sdk.android.model.BrandSettings
import kotlinx.serialization.Serializable

@Serializable
data class PaymentResult(
    val paymentIntent: PaymentIntent?,
    val transaction: PaymentTransaction?,
    val brandSettings: BrandSettings?
) : Parcelable {

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null child is allowed here, because writeParcelable records null and readParcelable
        // returns null for it.
        out.writeParcelable(paymentIntent, flags)
        out.writeParcelable(transaction, flags)
        out.writeParcelable(brandSettings, flags)
    }

    companion object CREATOR : Parcelable.Creator<PaymentResult> {
        override fun createFromParcel(parcel: Parcel): PaymentResult {
            // Reads must follow the write order exactly: intent, transaction, brand settings.
            return PaymentResult(
                paymentIntent = parcel.readParcelable(PaymentIntent::class.java.classLoader),
                transaction = parcel.readParcelable(PaymentTransaction::class.java.classLoader),
                brandSettings = parcel.readParcelable(BrandSettings::class.java.classLoader)
            )
        }

        /**
         * Used by Parcel when restoring arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<PaymentResult?> {
            return arrayOfNulls(size)
        }
    }
}

@Serializable
data class PaymentIntent(
    val id: String?,
    val amount: Double?,
    val amountValue: String?,
    val currency: String?,
    val isLive: Boolean?,
    val selectedMethod: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // writeValue tags the value with its type, so a null amount comes back as null rather than
        // being forced to 0.0 as writeDouble would.
        out.writeValue(amount)
        out.writeString(amountValue)
        out.writeString(currency)
        out.writeValue(isLive)
        out.writeString(selectedMethod)
    }

    companion object CREATOR : Parcelable.Creator<PaymentIntent> {
        override fun createFromParcel(parcel: Parcel): PaymentIntent {
            // The order is id, amount, amountValue, currency, isLive, selectedMethod, and it must
            // match writeToParcel field for field.
            return PaymentIntent(
                id = parcel.readString(),
                amount = parcel.readValue(Double::class.java.classLoader) as Double?,
                amountValue = parcel.readString(),
                currency = parcel.readString(),
                isLive = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                selectedMethod = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentIntent?> {
            return arrayOfNulls(size)
        }
    }
}

@Serializable
data class PaymentTransaction(
    val id: String?,
    val date: String?,
    val status: String?,
    val paymentMethod: PaymentMethod?,
    val billingData: String?,
    val customFields: String?,
    val customFormAnswers: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(date)
        out.writeString(status)
        // The payment method is a nested Parcelable, so its own CREATOR below rebuilds it.
        out.writeParcelable(paymentMethod, flags)
        out.writeString(billingData)
        out.writeString(customFields)
        out.writeString(customFormAnswers)
    }

    companion object CREATOR : Parcelable.Creator<PaymentTransaction> {
        override fun createFromParcel(parcel: Parcel): PaymentTransaction {
            // Seven fields are read in write order; billingData, customFields and
            // customFormAnswers are adjacent Strings, so swapping any two of them compiles but
            // scrambles the data.
            return PaymentTransaction(
                id = parcel.readString(),
                date = parcel.readString(),
                status = parcel.readString(),
                paymentMethod = parcel.readParcelable(PaymentMethod::class.java.classLoader),
                billingData = parcel.readString(),
                customFields = parcel.readString(),
                customFormAnswers = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentTransaction?> {
            return arrayOfNulls(size)
        }
    }
}

@Serializable
data class PaymentMethod(
    val checkoutIcons: List<String>?,
    val paymentMethodName: String?,
    val paymentMethod: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeStringList accepts a null list, and createStringArrayList then returns null, so
        // absent icons stay null instead of becoming an empty list.
        out.writeStringList(checkoutIcons)
        out.writeString(paymentMethodName)
        out.writeString(paymentMethod)
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(
                checkoutIcons = parcel.createStringArrayList(),
                paymentMethodName = parcel.readString(),
                paymentMethod = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
