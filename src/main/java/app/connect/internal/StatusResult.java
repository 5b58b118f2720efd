package app.connect.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusResult extends BasePendingResult {

    public StatusResult(app.api.ApiConnection connection) {
        super(connection);
    }

    @Override
    public final app.api.ApiResult createFailedResult(Status status) {
        return status;
    }
}
