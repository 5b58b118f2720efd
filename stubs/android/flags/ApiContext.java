// Stand-in for a Play services measurement flag source (an internal of a library that is not served).

package flags;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiContext {
    public static TaskCompletionSource source;
}
