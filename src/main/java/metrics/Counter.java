/*
 * Tracks a named 64-bit count that can be sent between Android components through a Parcel. The
 * count lives in an AtomicLong, so threads sharing one instance see consistent reads, and a
 * counter built from a name alone starts at zero. CREATOR rebuilds instances from a Parcel with
 * the parcel constructor.
 */
package metrics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public final class Counter implements Parcelable {
    public static final Parcelable.Creator<Counter> CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new Counter(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new Counter[i];
        }
    };
    public final AtomicLong count;
    public final String name;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final long getCount() {
        return this.count.get();
    }

    public Counter(String str) {
        this.name = str;
        this.count = new AtomicLong(0L);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The name is written before the count, and the parcel constructor reads them in that same
        // order; changing the order on one side only would misread every parcelled counter.
        parcel.writeString(this.name);
        parcel.writeLong(this.count.get());
    }

    public Counter(Parcel parcel) {
        this.name = parcel.readString();
        this.count = new AtomicLong(parcel.readLong());
    }
}
