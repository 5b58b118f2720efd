/*
 * Card operation result that is both kotlinx-serializable and hand-written Parcelable.
 * writeToParcel and createFromParcel must keep the same field order (id, status, then brand
 * settings); reordering one side without the other mixes up the values.
 */
package com.peldalio.sdk.android.card

import android.os.Parcel
import android.os.Parcelable
import com.peldalio.sdk.android.model.BrandSettings
import kotlinx.serialization.Serializable

@Serializable
data class CardResult(
    val id: String?,
    val status: String?,
    val brandSettings: BrandSettings?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(status)
        // The nested BrandSettings is written with its class name, so reading it back needs a
        // class loader that can see that class.
        out.writeParcelable(brandSettings, flags)
    }

    companion object CREATOR : Parcelable.Creator<CardResult> {
        override fun createFromParcel(parcel: Parcel): CardResult {
            return CardResult(
                id = parcel.readString(),
                status = parcel.readString(),
                brandSettings = parcel.readParcelable(BrandSettings::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CardResult?> {
            return arrayOfNulls(size)
        }
    }
}
