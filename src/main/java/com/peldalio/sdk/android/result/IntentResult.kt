/*
 * Carries a payment intent's result across Android component or process boundaries as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order. The two nullable non-string values, amount and brandSettings,
 * are each preceded by an int flag. Any field that is added or reordered must change at the same
 * position on both sides, or every later read is shifted.
 */
package com.peldalio.sdk.android.result

import android.os.Parcel
import android.os.Parcelable
import com.peldalio.sdk.android.model.BrandSettings

data class IntentResult(
    val id: String?,
    val amount: Double?,
    val currency: String?,
    val date: String?,
    val transactionId: String?,
    val methodName: String?,
    val methodIcons: List<String>?,
    val brandSettings: BrandSettings?

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Parcel has no nullable double, so 0 marks null and 1 means a double follows;
        // createFromParcel reads this flag before deciding whether to read the double.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(currency)
        out.writeString(date)
        out.writeString(transactionId)
        out.writeString(methodName)
        out.writeStringList(methodIcons)

        // The same 0/1 flag scheme is used here; BrandSettings writes its fields inline, so the
        // reader must call BrandSettings.CREATOR on this same parcel straight after the flag.
        if (brandSettings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            brandSettings.writeToParcel(out, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<IntentResult> {
        override fun createFromParcel(parcel: Parcel): IntentResult {
            return IntentResult(
                id = parcel.readString(),
                amount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                currency = parcel.readString(),
                date = parcel.readString(),
                transactionId = parcel.readString(),
                methodName = parcel.readString(),
                methodIcons = parcel.createStringArrayList(),
                brandSettings = if (parcel.readInt() != 0){
                    BrandSettings.CREATOR.createFromParcel(parcel)
                }else{
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<IntentResult?> {
            return arrayOfNulls(size)
        }
    }

}
