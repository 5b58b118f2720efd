/*
 * Builds the client by casting the options to SignInApis.AuthOptions and passing them, with the
 * context, looper, settings and both callbacks, to x8.e.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;

import k8.e;

import m8.d_2;

public final class AuthClientBuilder extends k8.a_2.a_3 {

    @Override
    public final k8.a_2.f_2 a(Context context, Looper looper, d_2 settings, Object options, e.a_2 connectionCallbacks, e.b_2 failureListener) {
        SignInApis.AuthOptions authOptions = (SignInApis.AuthOptions) options;
        return new x8.e(context, looper, settings, authOptions, connectionCallbacks, failureListener);
    }
}
