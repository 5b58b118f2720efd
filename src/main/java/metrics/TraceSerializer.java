/*
 * Turns a performance Trace into a protocol message. It copies the trace's own values into a
 * builder, then each counter as a name and count pair, then each child trace, converted by a
 * recursive call. After that it copies the attribute map and the non-null entries of the trace's w
 * collection, passed through te.a_2.b. The finished message comes from builder.t().
 */
package metrics;

import com.google.firebase.perf.metrics.Trace;

import ef.m0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xe.k_2;
import xe.m_2;

public final class TraceSerializer {
    public final Trace trace;

    public TraceSerializer(Trace trace) {
        this.trace = trace;
    }

    public final m_2 toProto() {
        m_2.b_2 builder = m_2.c0();
        builder.D(this.trace.t);
        builder.B(this.trace.A.q);
        Trace trace = this.trace;
        builder.C(trace.A.b(trace.B));
        for (Counter counter : this.trace.u.values()) {
            builder.A(counter.name, counter.getCount());
        }
        // Child traces are converted by recursion, so a whole tree of nested traces becomes nested
        // messages; an empty child list adds nothing.
        ArrayList arrayList = this.trace.x;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                builder.w();
                m_2.L((m_2) builder.r, new TraceSerializer((Trace) it.next()).toProto());
            }
        }
        Map<String, String> attributes = this.trace.getAttributes();
        builder.w();
        ((m0) m_2.N((m_2) builder.r)).putAll(attributes);
        Trace trace2 = this.trace;
        List list;
        // The lock on trace.w is held while copying into a fresh list, so the snapshot is not
        // changed mid-copy by other threads that lock the same object; null entries are skipped.
        synchronized (trace2.w) {
            ArrayList arrayList2 = new ArrayList();
            Iterator<te.a_2> it2 = trace2.w.iterator();
            while (it2.hasNext()) {
                te.a_2 next = it2.next();
                if (next != null) {
                    arrayList2.add(next);
                }
            }
            list = Collections.unmodifiableList(arrayList2);
        }
        k_2[] sessions = te.a_2.b(list);
        // When te.a_2.b returns null, the message is built without that list.
        if (sessions != null) {
            List asList = Arrays.asList(sessions);
            builder.w();
            m_2.P((m_2) builder.r, asList);
        }
        return builder.t();
    }
}
