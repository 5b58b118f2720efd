/*
 * Immutable snapshot of six flags, a present and a usable pair for each of GPS, network location
 * and BLE. writeToParcel writes them as fields 1 to 6 in constructor order, not in declaration
 * order. LocationSettingsStatesCreator reads them back by position.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LocationSettingsStates extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationSettingsStates> CREATOR = new LocationSettingsStatesCreator();
    public final boolean blePresent;
    public final boolean bleUsable;
    public final boolean gpsPresent;
    public final boolean gpsUsable;
    public final boolean networkLocationPresent;
    public final boolean networkLocationUsable;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids follow the constructor's parameter order: 1 gpsUsable, 2 networkLocationUsable, 3
        // gpsPresent, 4 networkLocationPresent, 5 bleUsable, 6 blePresent; changing only one side
        // swaps values.
        SafeParcelWriter.writeBoolean(parcel, 1, this.gpsUsable);
        SafeParcelWriter.writeBoolean(parcel, 2, this.networkLocationUsable);
        SafeParcelWriter.writeBoolean(parcel, 3, this.gpsPresent);
        SafeParcelWriter.writeBoolean(parcel, 4, this.networkLocationPresent);
        SafeParcelWriter.writeBoolean(parcel, 5, this.bleUsable);
        SafeParcelWriter.writeBoolean(parcel, 6, this.blePresent);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    /**
     * Argument order must match the field ids, because the creator passes the six values it reads
     * by position.
     */
    public LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable, boolean gpsPresent, boolean networkLocationPresent, boolean bleUsable, boolean blePresent) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
        this.gpsPresent = gpsPresent;
        this.networkLocationPresent = networkLocationPresent;
        this.bleUsable = bleUsable;
        this.blePresent = blePresent;
    }
}
