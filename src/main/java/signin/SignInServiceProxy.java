/*
 * Binder proxy for the sign-in service; it passes the remote IBinder and the interface descriptor
 * string to ServiceProxy.
 */
package signin;

import android.os.IBinder;

import ipc.ServiceProxy;

public final class SignInServiceProxy extends ServiceProxy {
    public SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService", 0);
    }
}
