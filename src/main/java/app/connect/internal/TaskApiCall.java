/*
 * Runs an API call and reports its outcome through a task source. Subclasses put the remote work
 * in doExecute, and execute turns its exceptions into failures on that task source.
 */
package app.connect.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class TaskApiCall<T> extends ApiCall {

    public final app.tasks.TaskSource<T> taskSource;

    public TaskApiCall(int featureId, app.tasks.TaskSource<T> taskSource) {
        super(featureId);
        this.taskSource = taskSource;
    }

    @Override
    public final void onFailure(Status status) {
        this.taskSource.setException(new app.api.ApiStatusException(status));
    }

    @Override
    public final void failWithException(Exception exception) {
        this.taskSource.setException(exception);
    }

    @Override
    public final void execute(ClientConnection<?> connection) throws DeadObjectException {
        try {
            doExecute(connection);
        } catch (DeadObjectException e) {
            onFailure(ApiOperation.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            // Other remote errors are reported as a status failure and not rethrown.
            onFailure(ApiOperation.toStatus(e));
        } catch (RuntimeException e) {
            // Runtime exceptions fail the task directly, without being turned into a status.
            this.taskSource.setException(e);
        }
    }

    public abstract void doExecute(ClientConnection<?> connection) throws RemoteException;
}
