/*
 * Builds the client for googleSignInApi by casting the options to GoogleSignInOptions and passing
 * them, with the context, looper, settings and both callbacks, to g_2; options of any other type
 * fail the cast.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import h8.g_2;

import k8.e;

import m8.d_2;

public final class GoogleClientBuilder extends k8.a_2.a_3 {

    @Override
    public final k8.a_2.f_2 a(Context context, Looper looper, d_2 settings, Object options, e.a_2 connectionCallbacks, e.b_2 failureListener) {
        GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
        return new g_2(context, looper, settings, signInOptions, connectionCallbacks, failureListener);
    }
}
