/*
 * Runs one of eight actions chosen by caseId, with m_first and m_second cast to whatever that
 * action needs, so the constructor arguments must match the case. Case 0 delivers a ListenerHolder
 * notification inline. Case 1 clears a pending mark on an n9.m_2 and reruns it. Cases 2 to 6 act
 * on n9 objects. Any other id drives a cb.q0_2 extraction loop over tasks taken from its queue one
 * at a time.
 */
package app.connect.internal;

import android.os.Bundle;
import android.os.RemoteException;

import cb.b2_2;
import cb.k2;
import cb.s1_2;
import cb.u1;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import n9.a3_2;
import n9.b5_2;
import n9.d3;
import n9.e5_2;
import n9.f7_2;
import n9.n6_2;
import n9.o6_2;
import n9.o7_2;
import n9.p4_2;
import n9.u5_2;
import n9.z2_2;

/**
 * Runs one of several tasks, selected by {@code caseId}.
 */
public final class TaskRunnable implements Runnable {
    public final int caseId;
    public final Object m_first;
    public final Object m_second;

    // The extra parameter only tells this overload apart; it takes its two objects in swapped order.
    public TaskRunnable(Object second, Object first, int i, android.support.v4.media.a_2 marker) {
        this.caseId = i;
        this.m_second = second;
        this.m_first = first;
    }

    public TaskRunnable(Object first, Object second, int i) {
        this.caseId = i;
        this.m_first = first;
        this.m_second = second;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                // Same steps as the lambda in ListenerHolder.notifyListener, but run on the
                // calling thread: a null listener gets onNotifyFailed, and a RuntimeException from
                // onNotify triggers onNotifyFailed before it is rethrown.
                ListenerHolder listenerHolder = (ListenerHolder) this.m_first;
                ListenerHolder.Notifier notifier = (ListenerHolder.Notifier) this.m_second;
                Object obj = listenerHolder.listener;
                if (obj == null) {
                    notifier.onNotifyFailed();
                } else {
                    try {
                        notifier.onNotify(obj);
                    } catch (RuntimeException e) {
                        notifier.onNotifyFailed();
                        throw e;
                    }
                }
                return;
            }
            case 1: {
                ((e5_2) this.m_first).d();
                // When lb.g_2.h() is true, this same runnable is handed to s on e5_2's a(), and
                // the code below runs only in that later call.
                if (lb.g_2.h()) {
                    ((e5_2) this.m_first).a().s(this);
                    return;
                }
                // c is read and zeroed before b runs, so b is called only when c was nonzero; a
                // second run with c at 0 does nothing.
                boolean wasScheduled = ((n9.m_2) this.m_second).c != 0L;
                ((n9.m_2) this.m_second).c = 0L;
                if (wasScheduled) {
                    ((n9.m_2) this.m_second).b();
                }
                return;
            }
            case 2: {
                ((b5_2) this.m_second).a.e();
                // Both branches look up o7_2 details by the entry's q and skip the call when the
                // lookup returns null. They differ only in calling n when s.h() is null and r
                // otherwise.
                if (((n9.c_2) this.m_first).s.h() == null) {
                    f7_2 target = ((b5_2) this.m_second).a;
                    n9.c_2 entry = (n9.c_2) this.m_first;
                    Objects.requireNonNull(target);
                    String entryKey = entry.q;
                    Objects.requireNonNull(entryKey, "null reference");
                    o7_2 details = target.z(entryKey);
                    if (details != null) {
                        target.n(entry, details);
                    }
                } else {
                    f7_2 target = ((b5_2) this.m_second).a;
                    n9.c_2 entry = (n9.c_2) this.m_first;
                    Objects.requireNonNull(target);
                    String entryKey = entry.q;
                    Objects.requireNonNull(entryKey, "null reference");
                    o7_2 details = target.z(entryKey);
                    if (details != null) {
                        target.r(entry, details);
                    }
                }
                return;
            }
            case 3: {
                // Calling notify in finally wakes a thread waiting on this reference's monitor
                // even when the lookup throws; the reference then keeps its previous value.
                synchronized ((AtomicReference) this.m_first) {
                    try {
                        AtomicReference result = (AtomicReference) this.m_first;
                        n9.f_2 config = ((p4_2) ((u5_2) this.m_second).q).w;
                        String key = ((p4_2) ((u5_2) this.m_second).q).r().n();
                        z2_2 flag = a3_2.M;
                        Objects.requireNonNull(config);
                        result.set((String) flag.a(key != null ? config.s.e(key, flag.a) : null));
                    } finally {
                        ((AtomicReference) this.m_first).notify();
                    }
                    return;
                }
            }
            case 4: {
                ((u5_2) this.m_second).H((Boolean) this.m_first, true);
                return;
            }
            case 5: {
                o6_2 service = (o6_2) this.m_second;
                d3 remote = service.t;
                // A null t leaves no remote to send to, so the launch is logged through v and not
                // sent.
                if (remote == null) {
                    ((p4_2) service.q).b().v.a("Discarding data. Failed to send app launch");
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // q_2.i runs on the o7_2 before S, and s().p(), m and u follow in that
                        // order. A RemoteException at any step skips the remaining steps and is
                        // logged.
                        m8.q_2.i((o7_2) this.m_first);
                        remote.S((o7_2) this.m_first);
                        ((p4_2) ((o6_2) this.m_second).q).s().p();
                        ((o6_2) this.m_second).m(remote, null, (o7_2) this.m_first);
                        ((o6_2) this.m_second).u();
                    } catch (RemoteException e) {
                        ((p4_2) ((o6_2) this.m_second).q).b().v.b("Failed to send app launch to the service", e);
                    }
                }
                return;
            }
            case 6: {
                synchronized ((n6_2) this.m_second) {
                    ((n6_2) this.m_second).a = false;
                    // Flag a is always cleared under the n6_2 lock, but the connect steps run only
                    // when c.p() returns false.
                    if (!((n6_2) this.m_second).c.p()) {
                        ((p4_2) ((n6_2) this.m_second).c.q).b().C.a("Connected to remote service");
                        o6_2 service = ((n6_2) this.m_second).c;
                        d3 remote = (d3) this.m_first;
                        // i() runs before t is replaced, and u() then t() run only after the new
                        // remote is stored; requireNonNull rejects a null remote before t changes.
                        service.i();
                        Objects.requireNonNull(remote, "null reference");
                        service.t = remote;
                        service.u();
                        service.t();
                    }
                    return;
                }
            }
            default: {
                cb.t_2 assetService = (cb.t_2) this.m_first;
                Bundle bundle = (Bundle) this.m_second;
                cb.c1_2 store = assetService.g;
                Objects.requireNonNull(store);
                // The loop starts only if the store call returns true. The compareAndSet on j lets
                // one thread loop at a time, so a concurrent caller logs and returns instead.
                if ((Boolean) store.c(new m4.i_2(store, bundle, 6))) {
                    cb.q0_2 extractor = assetService.h;
                    Objects.requireNonNull(extractor);
                    fb.f_2 logger = cb.q0_2.k;
                    logger.a("Run extractor loop");
                    if (extractor.j.compareAndSet(false, true)) {
                        while (true) {
                            l1.e task;
                            try {
                                task = extractor.i.a();
                            } catch (cb.p0_2 failure) {
                                cb.q0_2.k.b("Error while getting next extraction task: %s", failure.getMessage());
                                // A queue failure with q of 0 or more is reported through h and a.
                                // Every queue failure sets task to null, so it also ends the loop.
                                if (failure.q >= 0) {
                                    ((k2) extractor.h.zza()).h(failure.q);
                                    extractor.a(failure.q, failure);
                                }
                                task = null;
                            }
                            if (task == null) {
                                break;
                            }
                            try {
                                // Each task goes to the first handler whose type it matches,
                                // checked in the order b to g; an unmatched type is logged and
                                // skipped, and the loop fetches the next task.
                                if (task instanceof cb.k0_2) {
                                    extractor.b.a((cb.k0_2) task);
                                    continue;
                                }
                                if (task instanceof b2_2) {
                                    extractor.c.a((b2_2) task);
                                    continue;
                                }
                                if (task instanceof cb.k1_2) {
                                    extractor.d.a((cb.k1_2) task);
                                    continue;
                                }
                                if (task instanceof cb.n1_2) {
                                    extractor.e.a((cb.n1_2) task);
                                    continue;
                                }
                                if (task instanceof s1_2) {
                                    extractor.f.a((s1_2) task);
                                    continue;
                                }
                                if (task instanceof u1) {
                                    extractor.g.a((u1) task);
                                    continue;
                                }
                                cb.q0_2.k.b("Unknown task type: %s", task.getClass().getName());
                            } catch (Exception e) {
                                // A failing handler does not stop the loop: the error is logged, h
                                // and a receive the task's q, and the next task is fetched.
                                cb.q0_2.k.b("Error during extraction task: %s", e.getMessage());
                                ((k2) extractor.h.zza()).h(task.q);
                                extractor.a(task.q, e);
                            }
                        }
                        // j is reset only after the queue yields null, which lets a later run
                        // start a new loop.
                        extractor.j.set(false);
                        return;
                    }
                    logger.e("runLoop already looping; return");
                }
                return;
            }
        }
    }
}
