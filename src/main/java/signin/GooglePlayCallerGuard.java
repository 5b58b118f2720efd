/*
 * Guards binder entry points by checking that the current binder caller's UID passes
 * UidVerifier.isGooglePlayServices for the stored context.
 */
package signin;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.common.util.UidVerifier;

public final class GooglePlayCallerGuard extends CallerGuardBase {
    public final Context context;

    public final void enforceGooglePlayCaller() {
        // Binder.getCallingUid reports the caller only while an incoming binder transaction is
        // being handled, so call this from inside one; a failed check throws SecurityException
        // naming the UID.
        if (!UidVerifier.isGooglePlayServices(context, Binder.getCallingUid())) {
            throw new SecurityException(androidx.recyclerview.widget.m_2.f("Calling UID ", Binder.getCallingUid(),
                    " is not Google Play services."));
        }
    }

    public GooglePlayCallerGuard(Context context) {
        this.context = context;
    }
}
