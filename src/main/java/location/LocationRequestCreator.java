/*
 * Rebuilds a LocationRequest from a safe-parcel stream, reading up to nine tagged fields until the
 * header's end. Missing fields keep the defaults set at the top, and unknown ids are skipped so
 * extra fields do not break the read. The constructor takes the values in field-id order, 1
 * through 9.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationRequest[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Defaults: field 1 is 102, fields 2 and 3 are 3600000 and 600000, field 5 is
        // Long.MAX_VALUE, field 6 is Integer.MAX_VALUE, field 7 is 0.0f, field 8 is 0, and both
        // boolean fields are false.
        long j = 3600000;
        long j2 = 600000;
        long j3 = Long.MAX_VALUE;
        int i = Integer.MAX_VALUE;
        float f = 0.0f;
        boolean z = false;
        int i2 = 102;
        long j4 = 0;
        boolean z2 = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    j2 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    j3 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    f = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                // '\b' and '\t' are char values 8 and 9, so these cases handle field ids 8 and 9.
                case '\b':
                    j4 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case '\t':
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.finishHeader(parcel, end);
        return new LocationRequest(i2, j, j2, z2, j3, i, f, j4, z);
    }
}
