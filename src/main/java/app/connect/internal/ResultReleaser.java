/*
 * On finalization, passes field v of the wrapped BasePendingResult to the static
 * BasePendingResult.i, then runs the superclass finalizer.
 */
package app.connect.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultReleaser {
    public final BasePendingResult result;

    public ResultReleaser(BasePendingResult basePendingResult) {
        this.result = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.i(this.result.v);
        super.finalize();
    }
}
