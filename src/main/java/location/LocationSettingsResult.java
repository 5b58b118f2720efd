/*
 * Outcome of a settings check: a Status plus a LocationSettingsStates snapshot, written as fields
 * 1 and 2. SettingsResultListener reads status to decide whether the task succeeds, and
 * LocationSettingsResultCreator rebuilds the object from a parcel.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LocationSettingsResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<LocationSettingsResult> CREATOR = new LocationSettingsResultCreator();
    /**
     * Returned by getStatus, which Result requires; it is null when the object was read from a
     * parcel without field 1.
     */
    public final Status status;
    public final LocationSettingsStates settingsStates;

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.status, i, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.settingsStates, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    public LocationSettingsResult(Status status, LocationSettingsStates locationSettingsStates) {
        this.status = status;
        this.settingsStates = locationSettingsStates;
    }
}
