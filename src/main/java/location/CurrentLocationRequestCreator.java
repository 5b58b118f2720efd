/*
 * Rebuilds a CurrentLocationRequest from a safe-parcel stream by reading tagged fields up to the
 * header's end; any field that is missing keeps its default. Field ids match writeToParcel: 1
 * maxAge, 2 granularity, 3 priority, 4 duration, 5 bypass, 6 work source.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CurrentLocationRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CurrentLocationRequest[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Defaults when a field is absent: Long.MAX_VALUE for age and duration, granularity 0,
        // priority 102, bypass false, and a new empty WorkSource.
        long j = Long.MAX_VALUE;
        long j2 = Long.MAX_VALUE;
        int i = 0;
        int i2 = 102;
        boolean z = false;
        WorkSource workSource = new WorkSource();
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits, which pick the field; the whole int still
            // goes to the read call.
            switch ((char) readInt) {
                case 1:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    j2 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    workSource = SafeParcelReader.readParcelable(parcel, readInt, WorkSource.CREATOR);
                    continue;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.finishHeader(parcel, end);
        return new CurrentLocationRequest(j, i, i2, j2, z, workSource);
    }
}
