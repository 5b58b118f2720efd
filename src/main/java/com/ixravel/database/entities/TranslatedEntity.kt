/*
 * Holds one text in Arabic, English and French, read by Gson from the "ar-sa", "en-us" and "fr"
 * keys, and implements Parcelable by hand.
 */
package com.ixravel.database.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TranslatedEntity(
    @SerializedName("ar-sa")
    var arabic: String? = "",
    @SerializedName("en-us")
    var english: String? = "",
    @SerializedName("fr")
    var french: String? = "",
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TranslatedEntity> = Creator()
    }

    class Creator : Parcelable.Creator<TranslatedEntity> {
        override fun createFromParcel(parcel: Parcel) = TranslatedEntity(
            arabic = parcel.readString(),
            english = parcel.readString(),
            french = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<TranslatedEntity?>(size)
    }

    override fun describeContents() = 0

    /**
     * Writes the strings in the same order createFromParcel reads them. Changing one order without
     * the other would swap languages on the way back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(arabic)
        out.writeString(english)
        out.writeString(french)
    }
}
