/*
 * Parcelable request that SettingsClient sends to check location settings: a list of location
 * requests plus two flags, written as fields 1 to 3, which LocationSettingsRequestCreator reads
 * back.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Collections;
import java.util.List;

public final class LocationSettingsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new LocationSettingsRequestCreator();
    /**
     * Written as field 1 through Collections.unmodifiableList, which throws NullPointerException
     * on a null list, so this must be non-null when the request is parcelled.
     */
    public final List requests;
    public final boolean alwaysShow;
    public final boolean needBle;

    public LocationSettingsRequest(List requests, boolean alwaysShow, boolean needBle) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, Collections.unmodifiableList(this.requests), false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.alwaysShow);
        SafeParcelWriter.writeBoolean(parcel, 3, this.needBle);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
