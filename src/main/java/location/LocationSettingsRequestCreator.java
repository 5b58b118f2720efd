/*
 * Reads a LocationSettingsRequest from a safe-parcel stream: field 1 is a typed list of
 * LocationRequest, and fields 2 and 3 are the two flags, passed in the order the constructor takes
 * them.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationSettingsRequest[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Stays null when field 1 is absent, so the resulting request then holds a null list.
        ArrayList arrayList = null;
        boolean z = false;
        boolean z2 = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                arrayList = SafeParcelReader.createTypedList(parcel, readInt, LocationRequest.CREATOR);
            } else if (c == 2) {
                z = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (c != 3) {
                // Unknown ids are skipped; ensureAtEnd below then checks that the read stopped at
                // the header's end.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                z2 = SafeParcelReader.readBoolean(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationSettingsRequest(arrayList, z, z2);
    }
}
