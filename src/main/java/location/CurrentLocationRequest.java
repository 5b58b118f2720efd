/*
 * Immutable parcelable value for a one-off location request: priority, granularity, maximum age,
 * duration, a bypass flag and a WorkSource. toString gives a compact summary that leaves out
 * fields still at their defaults. writeToParcel writes the six fields under ids 1 to 6, which
 * CurrentLocationRequestCreator reads back. equals compares all six fields.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.util.Log;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import config.EnvironmentConfig;
import locationimpl.DurationFormatter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.util.WorkSourceUtil;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class CurrentLocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CurrentLocationRequest> CREATOR = new CurrentLocationRequestCreator();
    /**
     * Shown in toString as ", bypass" only when true.
     */
    public final boolean bypass;
    /**
     * toString can name 1 and 2; 0 is the creator's default and is left out of the summary.
     */
    public final int granularity;
    /**
     * Long.MAX_VALUE, the creator's default, is treated as unset and left out of toString.
     */
    public final long maxAgeMillis;
    /**
     * toString accepts only 100, 102, 104 and 105; the creator defaults to 102.
     */
    public final int priority;
    /**
     * Long.MAX_VALUE means unset here too; any other value prints as a plain millisecond count.
     */
    public final long durationMillis;
    public final WorkSource workSource;

    @Override
    public final String toString() {
        String str;
        StringBuilder newBuilder = android.support.v4.media.e.g("CurrentLocationRequest[");
        int i = this.priority;
        if (i == 100) {
            str = "HIGH_ACCURACY";
        } else if (i == 102) {
            str = "BALANCED_POWER_ACCURACY";
        } else if (i == 104) {
            str = "LOW_POWER";
        } else if (i == 105) {
            str = "PASSIVE";
        } else {
            // Any other priority makes toString throw IllegalArgumentException instead of printing
            // a number.
            throw new IllegalArgumentException();
        }
        newBuilder.append(str);
        if (this.maxAgeMillis != Long.MAX_VALUE) {
            newBuilder.append(", maxAge=");
            DurationFormatter.appendDuration(this.maxAgeMillis, newBuilder);
        }
        if (this.durationMillis != Long.MAX_VALUE) {
            newBuilder.append(", duration=");
            newBuilder.append(this.durationMillis);
            newBuilder.append("ms");
        }
        // Starts true, so the work source is printed only when a check below proves it non-empty.
        boolean workSourceEmpty = true;
        if (this.granularity != 0) {
            newBuilder.append(", ");
            int i2 = this.granularity;
            // Maps 0, 1 and 2 to names. The guard above keeps 0 out, so only 1 or 2 print, and any
            // other value throws.
            String str2 = i2 != 0 ? i2 != 1 ? i2 != 2 ? null : "GRANULARITY_FINE" : "GRANULARITY_COARSE" : "GRANULARITY_PERMISSION_LEVEL";
            if (str2 != null) {
                newBuilder.append(str2);
            } else {
                throw new IllegalArgumentException();
            }
        }
        if (this.bypass) {
            newBuilder.append(", bypass");
        }
        // Emptiness is checked reflectively; if that fails, a non-zero size counts as not empty.
        WorkSource source = this.workSource;
        Method isEmptyMethod = WorkSourceUtil.isEmptyMethod;
        // The labeled block lets a successful isEmpty result jump past the size fallback with
        // break checked.
        checked: {
            if (isEmptyMethod != null) {
                try {
                    // A null reflective result makes checkNotNull throw inside the try, so the
                    // catch logs it and control falls through to the size check.
                    Object result = isEmptyMethod.invoke(source);
                    Preconditions.checkNotNull(result);
                    workSourceEmpty = (Boolean) result;
                    break checked;
                } catch (Exception e) {
                    Log.e("WorkSourceUtil", "Unable to check WorkSource emptiness", e);
                }
            }
            Method sizeMethod = WorkSourceUtil.sizeMethod;
            int size;
            if (sizeMethod != null) {
                try {
                    Object result = sizeMethod.invoke(source);
                    Preconditions.checkNotNull(result);
                    size = (Integer) result;
                } catch (Exception e) {
                    Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e);
                    // A failed size call counts as size 0, which leaves workSourceEmpty true and
                    // hides the work source.
                    size = 0;
                }
            } else {
                // With neither reflective method available, the work source is treated as empty.
                size = 0;
            }
            if (size != 0) {
                workSourceEmpty = false;
            }
        }
        if (!workSourceEmpty) {
            newBuilder.append(", workSource=");
            newBuilder.append(this.workSource);
        }
        newBuilder.append(']');
        return newBuilder.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The header opened here must be closed by endHeader after the last field, so a reader can
        // find where this object ends.
        int beginHeader = EnvironmentConfig.beginHeader(parcel, 20293);
        EnvironmentConfig.writeLong(parcel, 1, this.maxAgeMillis);
        EnvironmentConfig.writeInt(parcel, 2, this.granularity);
        EnvironmentConfig.writeInt(parcel, 3, this.priority);
        EnvironmentConfig.writeLong(parcel, 4, this.durationMillis);
        EnvironmentConfig.writeBoolean(parcel, 5, this.bypass);
        // The caller's parcel flags are passed on to the WorkSource's own parceling.
        EnvironmentConfig.writeParcelable(parcel, 6, this.workSource, i);
        EnvironmentConfig.endHeader(parcel, beginHeader);
    }

    public CurrentLocationRequest(long maxAgeMillis, int granularity, int priority, long durationMillis, boolean bypass, WorkSource workSource) {
        this.maxAgeMillis = maxAgeMillis;
        this.granularity = granularity;
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.bypass = bypass;
        this.workSource = workSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CurrentLocationRequest)) {
            return false;
        }
        CurrentLocationRequest currentLocationRequest = (CurrentLocationRequest) obj;
        // The work sources are compared with Objects.equal, so two null work sources count as
        // equal.
        return this.maxAgeMillis == currentLocationRequest.maxAgeMillis && this.granularity == currentLocationRequest.granularity && this.priority == currentLocationRequest.priority && this.durationMillis == currentLocationRequest.durationMillis && this.bypass == currentLocationRequest.bypass && Objects.equal(this.workSource, currentLocationRequest.workSource);
    }

    @Override
    public final int hashCode() {
        // Hashes only the four numeric fields. Equal requests still get equal hashes, because
        // equals also compares these fields.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.maxAgeMillis), Integer.valueOf(this.granularity), Integer.valueOf(this.priority), Long.valueOf(this.durationMillis)});
    }
}
