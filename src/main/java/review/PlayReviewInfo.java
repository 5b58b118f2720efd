/*
 * Immutable ReviewInfo carrying a non-null PendingIntent and a no-op flag. It compares equal to
 * any ReviewInfo whose a() and b() match these two values, so equality does not depend on the
 * concrete class.
 */
package review;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

public final class PlayReviewInfo extends ReviewInfo {

    public final PendingIntent pendingIntent;
    public final boolean noOp;

    public PlayReviewInfo(PendingIntent pendingIntent, boolean noOp) {
        // A null intent is rejected here, which lets equals, hashCode and toString dereference the
        // intent without checks.
        if (pendingIntent != null) {
            this.pendingIntent = pendingIntent;
            this.noOp = noOp;
            return;
        }
        throw new NullPointerException("Null pendingIntent");
    }

    @Override
    public final PendingIntent a() {
        return this.pendingIntent;
    }

    @Override
    public final boolean b() {
        return this.noOp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReviewInfo) {
            ReviewInfo reviewInfo = (ReviewInfo) obj;
            if (this.pendingIntent.equals(reviewInfo.a()) && this.noOp == reviewInfo.b()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the intent's hash with the multiplier 1000003 and XORs in the flag's hash, 1231
        // for true and 1237 for false, the same values Boolean.hashCode uses.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != this.noOp ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String obj = this.pendingIntent.toString();
        boolean z = this.noOp;
        StringBuilder sb = new StringBuilder(obj.length() + 40);
        sb.append("ReviewInfo{pendingIntent=");
        sb.append(obj);
        sb.append(", isNoOp=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }
}
