/*
 * Immutable value pairing a DeviceOrientationRequest with a list of clients and a tag, sent
 * between processes as a safe parcel. writeToParcel writes the three fields under ids 1 to 3.
 * DeviceOrientationRequestInternalCreator reads them back and falls back to
 * DEFAULT_ORIENTATION_REQUEST and EMPTY_CLIENTS when a field is absent.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import util.EnvironmentConfig;

import java.util.Collections;
import java.util.List;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DeviceOrientationRequestInternal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new DeviceOrientationRequestInternalCreator();
    /**
     * Shared empty list the creator uses when field 2 is absent; Collections.emptyList is
     * immutable, so nothing may be added to it.
     */
    public static final List EMPTY_CLIENTS = Collections.emptyList();
    public final List clients;
    public final DeviceOrientationRequest deviceOrientationRequest;
    public final String tag;
    /**
     * Request used by the creator when field 1 is absent.
     */
    public static final DeviceOrientationRequest DEFAULT_ORIENTATION_REQUEST = new DeviceOrientationRequest();

    public DeviceOrientationRequestInternal(DeviceOrientationRequest deviceOrientationRequest, List list, String str) {
        this.deviceOrientationRequest = deviceOrientationRequest;
        this.clients = list;
        this.tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DeviceOrientationRequestInternal)) {
            return false;
        }
        DeviceOrientationRequestInternal deviceOrientationRequestInternal = (DeviceOrientationRequestInternal) obj;
        // Compares all three fields with the null-tolerant Objects.equal, so two instances whose
        // tags are both null count as equal.
        return Objects.equal(this.deviceOrientationRequest, deviceOrientationRequestInternal.deviceOrientationRequest) && Objects.equal(this.clients, deviceOrientationRequestInternal.clients) && Objects.equal(this.tag, deviceOrientationRequestInternal.tag);
    }

    @Override
    public final int hashCode() {
        // Hashes only the request, which stays consistent with equals because equal instances
        // always have equal requests.
        return this.deviceOrientationRequest.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.deviceOrientationRequest);
        String valueOf2 = String.valueOf(this.clients);
        String str = this.tag;
        int length = valueOf.length();
        int length2 = valueOf2.length();
        int length3 = String.valueOf(str).length();
        // Presizes the builder so it never grows: 77 is the combined length of the four literal
        // pieces appended below (58 + 10 + 7 + 2).
        StringBuilder sb = new StringBuilder(length + 77 + length2 + length3);
        sb.append("DeviceOrientationRequestInternal{deviceOrientationRequest=");
        sb.append(valueOf);
        sb.append(", clients=");
        sb.append(valueOf2);
        sb.append(", tag='");
        sb.append(str);
        sb.append("'}");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be handed to finishObjectHeader after the last field.
        // Field ids 1 to 3 written in between must match the cases in
        // DeviceOrientationRequestInternalCreator.
        int beginObjectHeader = EnvironmentConfig.beginObjectHeader(parcel, 20293);
        EnvironmentConfig.writeParcelable(parcel, 1, this.deviceOrientationRequest, i);
        EnvironmentConfig.writeTypedList(parcel, 2, this.clients);
        EnvironmentConfig.writeString(parcel, 3, this.tag);
        EnvironmentConfig.finishObjectHeader(parcel, beginObjectHeader);
    }
}
