package location;

import android.os.Parcel;
import android.os.Parcelable;

import config.EnvironmentConfig;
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
        int beginHeader = EnvironmentConfig.beginHeader(parcel, 20293);
        EnvironmentConfig.writeBoolean(parcel, 1, this.gpsUsable);
        EnvironmentConfig.writeBoolean(parcel, 2, this.networkLocationUsable);
        EnvironmentConfig.writeBoolean(parcel, 3, this.gpsPresent);
        EnvironmentConfig.writeBoolean(parcel, 4, this.networkLocationPresent);
        EnvironmentConfig.writeBoolean(parcel, 5, this.bleUsable);
        EnvironmentConfig.writeBoolean(parcel, 6, this.blePresent);
        EnvironmentConfig.endHeader(parcel, beginHeader);
    }

    public LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable, boolean gpsPresent, boolean networkLocationPresent, boolean bleUsable, boolean blePresent) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
        this.gpsPresent = gpsPresent;
        this.networkLocationPresent = networkLocationPresent;
        this.bleUsable = bleUsable;
        this.blePresent = blePresent;
    }
}
