/*
 * A pending result whose failed result is the failure status itself.
 */
package app.connect.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusResult extends BasePendingResult {

    public StatusResult(com.google.android.gms.common.api.GoogleApiClient connection) {
        super(connection);
    }

    @Override
    public final com.google.android.gms.common.api.Result createFailedResult(Status status) {
        // Returns the status unchanged, since Status serves as the result.
        return status;
    }
}
