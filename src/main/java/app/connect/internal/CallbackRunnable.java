/*
 * Runs one of three deferred actions chosen by kind, and casts its three untyped fields to the
 * types that action needs, so the constructor used must match the kind. Kind 0 replays
 * LifecycleCallback calls against an l1_2 host. Kind 1 calls e and then j on b5_2's field a. Any
 * other kind, including the 2 set by the Bundle constructor, asks a cb.c1_2 store about a bundle
 * and posts follow-up work only on a true answer.
 */
package app.connect.internal;

import android.os.Bundle;

import cb.k2;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Objects;

import app.connect.internal.l1_2;
import n9.b5_2;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object state;
    public final Object target;
    public final Object payload;

    /**
     * Sets kind to 2 so run takes the default branch, where target, payload and state are cast
     * back to cb.t_2, Bundle and AssetPackState.
     */
    public CallbackRunnable(cb.t_2 target, Bundle payload, AssetPackState state) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
        this.state = state;
    }

    /**
     * The caller picks kind, and the objects passed must be the types that branch of run casts to,
     * or run throws ClassCastException.
     */
    public CallbackRunnable(Object state, Object target, String payload, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Calls the callback's steps up to the host's current state level.
                l1_2 host = (l1_2) this.state;
                // The saved Bundle in host.s may be null, and then d receives null instead of the
                // sub-bundle stored under the payload string. Each later check is cumulative: an r
                // of 3, for example, calls d, g and e but not h.
                if (host.r > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.target;
                    Bundle bundle = host.s;
                    lifecycleCallback.d(bundle != null ? bundle.getBundle((String) this.payload) : null);
                }
                if (((l1_2) this.state).r >= 2) {
                    ((LifecycleCallback) this.target).g();
                }
                if (((l1_2) this.state).r >= 3) {
                    ((LifecycleCallback) this.target).e();
                }
                if (((l1_2) this.state).r >= 4) {
                    ((LifecycleCallback) this.target).h();
                }
                if (((l1_2) this.state).r >= 5) {
                    ((LifecycleCallback) this.target).getClass();
                }
                return;
            }
            case 1: {
                ((b5_2) this.state).a.e();
                ((b5_2) this.state).a.j((n9.s_2) this.target, (String) this.payload);
                return;
            }
            default: {
                cb.t_2 service = (cb.t_2) this.target;
                Bundle bundle = (Bundle) this.payload;
                AssetPackState packState = (AssetPackState) this.state;
                cb.c1_2 store = service.g;
                Objects.requireNonNull(store);
                // The post to service.o and the d call happen only when the store call returns
                // true; a false answer leaves the action with no effect.
                if ((Boolean) store.c(new d5.t_2(store, bundle))) {
                    service.o.post(new i8.o_2(service, packState, 9));
                    ((k2) service.i.zza()).d();
                }
                return;
            }
        }
    }
}
