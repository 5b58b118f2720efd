/*
 * Reads a LocationResult whose only field, id 1, is a typed list of android Location objects, and
 * hands the list to LocationResult.create.
 */
package location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationResult[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A parcel without field 1 yields an empty list instead of null.
        List list = Collections.emptyList();
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if ((char) readInt != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                list = SafeParcelReader.createTypedList(parcel, readInt, Location.CREATOR);
            }
        }
        // ensureAtEnd checks that the read stopped exactly at the end offset taken from the
        // header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return LocationResult.create(list);
    }
}
