/*
 * Reads a LocationAvailability from a safe-parcel stream. It takes ints from fields 1 and 2 and
 * longs from fields 3 and 4, and passes them to the constructor in that order. Missing fields keep
 * defaults of 1 for the ints and -1 for the longs, and other ids are skipped.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationAvailability[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        long j = -1;
        long j2 = -1;
        int i = 1;
        int i2 = 1;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                i2 = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 3) {
                j = SafeParcelReader.readLong(parcel, readInt);
            } else if (c != 4) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                j2 = SafeParcelReader.readLong(parcel, readInt);
            }
        }
        SafeParcelReader.finishHeader(parcel, end);
        return new LocationAvailability(i, i2, j, j2);
    }
}
