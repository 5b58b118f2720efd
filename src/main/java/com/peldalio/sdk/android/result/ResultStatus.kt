/*
 * Carries a flow outcome and its messages across Android parcels. writeToParcel writes the state
 * name and then the message list, and CREATOR reads them back in that same order, so the two
 * methods must change together.
 */
package com.peldalio.sdk.android.result

import android.os.Parcel
import android.os.Parcelable

data class ResultStatus(
    val state: State,
    val messages: List<String> = emptyList()
) : Parcelable {

    enum class State { Success, Failed, RequireExtraAction, Error, Unknown }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(state.name)
        out.writeStringList(messages)
    }

    companion object CREATOR : Parcelable.Creator<ResultStatus> {
        override fun createFromParcel(parcel: Parcel): ResultStatus {
            return ResultStatus(
                state = State.valueOf(parcel.readString()!!),
                messages = parcel.createStringArrayList() ?: emptyList()
            )
        }

        override fun newArray(size: Int): Array<ResultStatus?> {
            return arrayOfNulls(size)
        }
    }
}
