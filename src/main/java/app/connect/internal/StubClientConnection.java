/*
 * Implements k8.a_2.f_2 and ServiceConnection with fixed answers. The plain getters report nothing
 * connected, required or named. The registration methods b and i do nothing. The remaining methods
 * end by throwing.
 */
package app.connect.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/**
 * Client stub; its connection methods always fail with a NullPointerException.
 */
public final class StubClientConnection implements k8.a_2.f_2, ServiceConnection {


    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }

    @Override
    public final void b(m8.b_2.e callbacks) {

    }

    @Override
    public final void c(String str) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final String d() {
        m8.q_2.i(null);
        throw null;
    }

    @Override
    public final boolean e() {
        // e and j both report false and f reports 0, which gives callers a constant answer without
        // contacting any service.
        return false;
    }

    @Override
    public final int f() {
        return 0;
    }

    /**
     * Returns a new zero-length array on each call, so callers can iterate over it without a null
     * check.
     */
    @Override
    public final j8.d_2[] g() {
        return new j8.d_2[0];
    }

    @Override
    public final String h() {
        return null;
    }

    @Override
    public final void i(m8.j_2 accessor, Set<Scope> set) {

    }

    @Override
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final void k(m8.b_2.c_2 callbacks) {
        Thread.currentThread();
        throw null;
    }

    /**
     * Collections.emptySet is immutable, so a caller that tries to add scopes to the result gets
     * UnsupportedOperationException.
     */
    @Override
    public final Set<Scope> a() {
        return Collections.emptySet();
    }
}
