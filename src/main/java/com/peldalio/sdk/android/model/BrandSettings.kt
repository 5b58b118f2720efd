/*
 * Holds optional brand colours, icon, policy links and layout flags, serializable with
 * kotlinx.serialization and passed between Android components through a hand-written Parcelable
 * whose write and read orders must match field for field.
 */
package com.peldalio.sdk.android.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
data class BrandSettings (
    val brandPrimaryColor: String? = null,
    val brandAccentColor: String? = null,
    val icon: String? = null,
    val privacyPolicy: String? = null,
    val termsOfService: String? = null,
    val hideHeader : Boolean ? = null,
    val hideAmountSidebar : Boolean? = null,

): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Nullable booleans go through writeValue, so a null survives the round trip, which
     * writeBoolean could not express.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(brandPrimaryColor)
        out.writeString(brandAccentColor)
        out.writeString(icon)
        out.writeString(privacyPolicy)
        out.writeString(termsOfService)
        out.writeValue(hideHeader)
        out.writeValue(hideAmountSidebar)
    }

    companion object CREATOR : Parcelable.Creator<BrandSettings> {
        override fun createFromParcel(parcel: Parcel): BrandSettings {
            // Reads in the exact order written; reordering one side alone shifts every later
            // field.
            return BrandSettings(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            )
        }

        /**
         * Slots start null for the caller to fill.
         */
        override fun newArray(size: Int): Array<BrandSettings?> {
            return arrayOfNulls(size)
        }
    }
}
