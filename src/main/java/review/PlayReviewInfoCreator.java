/*
 * Rebuilds a ReviewInfo from a parcel by reading the PendingIntent with ReviewInfo's class loader
 * and then an int flag.
 */
package review;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.review.ReviewInfo;

public final class PlayReviewInfoCreator implements Parcelable.Creator<ReviewInfo> {

    @Override
    public final ReviewInfo createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = parcel.readParcelable(ReviewInfo.class.getClassLoader());
        // Any nonzero int counts as true, and reading it keeps the parcel position past the flag.
        boolean noOp = parcel.readInt() != 0;
        return ReviewInfo.b(pendingIntent);
    }

    @Override
    public final ReviewInfo[] newArray(int size) {
        return new ReviewInfo[size];
    }
}
