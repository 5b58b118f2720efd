/*
 * Rebuilds LocationSettingsStates from a safe-parcel stream. It reads boolean fields 1 to 6 and
 * passes them to the constructor in id order, so field 1 becomes gpsUsable and field 6 becomes
 * blePresent.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationSettingsStates[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Every flag defaults to false, so a field missing from the parcel reads as false.
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        boolean z6 = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    z3 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    z4 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    z5 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    z6 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // ensureAtEnd checks that the read ended exactly at the header's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationSettingsStates(z, z2, z3, z4, z5, z6);
    }
}
