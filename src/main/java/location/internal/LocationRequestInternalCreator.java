/*
 * Rebuilds a LocationRequestInternal from a safe parcel by reading tagged fields until the end
 * position from validateObjectHeader. Field ids 1 and 5 to 14 are read. Id 2, like any other id
 * without its own case, is skipped, so the reader keeps its place whatever else the writer sent. A
 * field that is absent keeps the default set before the loop.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // The location request stays null if field 1 is absent, while the client list falls back
        // to the shared LocationRequestInternal.EMPTY_CLIENTS.
        LocationRequest locationRequest = null;
        List list = LocationRequestInternal.EMPTY_CLIENTS;
        String str = null;
        String str2 = null;
        String str3 = null;
        // All five flags default to false, and the three strings to null.
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        // Field 14 defaults to Long.MAX_VALUE when the parcel omits it.
        long j = Long.MAX_VALUE;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case 1:
                    locationRequest = (LocationRequest) SafeParcelReader.createParcelable(parcel, readHeader, LocationRequest.CREATOR);
                    break;
                // Case 2 falls through to default, so field 2 is skipped like an unknown id; ids 3
                // and 4 have no case and take the same path.
                case 2:
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
                case 5:
                    list = SafeParcelReader.createTypedList(parcel, readHeader, ClientIdentity.CREATOR);
                    break;
                case 6:
                    str = SafeParcelReader.readString(parcel, readHeader);
                    break;
                case 7:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 8:
                    z2 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    z3 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 10:
                    str2 = SafeParcelReader.readString(parcel, readHeader);
                    break;
                case 11:
                    z4 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 12:
                    z5 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 13:
                    str3 = SafeParcelReader.readString(parcel, readHeader);
                    break;
                case 14:
                    j = SafeParcelReader.readLong(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.finishHeader(parcel, validateObjectHeader);
        // Arguments are passed in ascending field-id order: 1, 5, then 6 through 14.
        return new LocationRequestInternal(locationRequest, list, str, z, z2, z3, str2, z4, z5, str3, j);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationRequestInternal[i];
    }
}
