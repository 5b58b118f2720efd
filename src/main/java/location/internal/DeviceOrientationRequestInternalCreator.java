/*
 * Rebuilds a DeviceOrientationRequestInternal from a safe parcel by reading tagged fields until
 * the end position returned by validateObjectHeader. Every field is optional: an absent field
 * keeps the default set before the loop, and an unknown id is skipped, so fields added or dropped
 * by the writer do not break reading.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DeviceOrientationRequestInternalCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // If field 1 or 2 is missing, these shared defaults are used; the tag stays null when
        // field 3 is missing.
        DeviceOrientationRequest deviceOrientationRequest = DeviceOrientationRequestInternal.DEFAULT_ORIENTATION_REQUEST;
        List list = DeviceOrientationRequestInternal.EMPTY_CLIENTS;
        String str = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header hold the field id, hence the cast to char; the full
            // header still goes to each reader call.
            switch ((char) readHeader) {
                case 1:
                    deviceOrientationRequest = (DeviceOrientationRequest) SafeParcelReader.createParcelable(parcel, readHeader, DeviceOrientationRequest.CREATOR);
                    break;
                case 2:
                    list = SafeParcelReader.createTypedList(parcel, readHeader, ClientIdentity.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.readString(parcel, readHeader);
                    break;
                default:
                    // Skipping keeps the read position aligned for the next field.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.finishHeader(parcel, validateObjectHeader);
        return new DeviceOrientationRequestInternal(deviceOrientationRequest, list, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DeviceOrientationRequestInternal[i];
    }
}
