/*
 * Immutable Parcelable record of an event: creation and trigger times, an active flag, a name, an
 * origin, a source, a params bundle and a label. writeToParcel writes these as numbered fields 1
 * to 8 between a header and its closing call. CREATOR is the factory that Android uses to read a
 * record back from a Parcel.
 */
package app.config;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MeasurementParcel extends n8.a_2 {
    public static final Parcelable.Creator<MeasurementParcel> CREATOR = new MeasurementParcelCreator();
    public final String label;
    public final long creationTime;
    public final long triggerTime;
    public final Bundle params;
    public final String origin;
    public final String name;
    public final String source;
    public final boolean active;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // X returns the header position, which f0 needs at the end to finish the header, so the
        // two calls must stay paired around the field writes.
        int headerPosition = cb.x0_2.X(parcel, 20293);
        cb.x0_2.R(parcel, 1, this.creationTime);
        cb.x0_2.R(parcel, 2, this.triggerTime);
        cb.x0_2.J(parcel, 3, this.active);
        cb.x0_2.T(parcel, 4, this.name);
        cb.x0_2.T(parcel, 5, this.origin);
        cb.x0_2.T(parcel, 6, this.source);
        cb.x0_2.K(parcel, 7, this.params);
        cb.x0_2.T(parcel, 8, this.label);
        cb.x0_2.f0(parcel, headerPosition);
    }

    public MeasurementParcel(long creationTime, long triggerTime, boolean active, String name, String origin, String source, Bundle params, String label) {
        this.creationTime = creationTime;
        this.triggerTime = triggerTime;
        this.active = active;
        this.name = name;
        this.origin = origin;
        this.source = source;
        this.params = params;
        this.label = label;
    }
}
