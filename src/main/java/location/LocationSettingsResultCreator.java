/*
 * Reads a LocationSettingsResult from a safe-parcel stream, building the Status from field 1 and
 * the LocationSettingsStates from field 2 with their own creators.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationSettingsResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationSettingsResult[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Both parts start null and stay null when their field is missing. Unknown ids are
        // skipped, and ensureAtEnd checks that the read ended at the header's end.
        Status status = null;
        LocationSettingsStates locationSettingsStates = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                status = SafeParcelReader.createParcelable(parcel, readInt, Status.CREATOR);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                locationSettingsStates = SafeParcelReader.createParcelable(parcel, readInt, LocationSettingsStates.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationSettingsResult(status, locationSettingsStates);
    }
}
