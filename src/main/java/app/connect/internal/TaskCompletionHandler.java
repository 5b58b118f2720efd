/*
 * Turns a finished s9.l_2 task into an m8.n_2 record and posts it as message 18 to the manager's
 * Handler. onComplete returns early when manager.b() is false, when the root m8.s_2 config exists
 * with r false, when no c0_2 is registered under key, or when the client is not an m8.b_2. The
 * root config supplies the rate period, the sample limit and the id, with 5000, 100 and 0 used
 * when it is absent. getTelemetryConfig can override the sample limit and the timing flag, or drop
 * the record.
 */
package app.connect.internal;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

import app.connect.internal.a_2;
import app.connect.internal.c0_2;
import app.connect.internal.e;
import app.connect.internal.l0_2;

public final class TaskCompletionHandler<T> implements s9.f_2<T> {
    public final e manager;
    public final int apiIndex;
    public final a_2<?> key;
    public final long timeoutMs;
    public final long startElapsed;

    public TaskCompletionHandler(e manager,
                          int apiIndex,
                          a_2 key, long timeoutMs, long startedElapsed) {
        this.manager = manager;
        this.apiIndex = apiIndex;
        this.key = key;
        this.timeoutMs = timeoutMs;
        this.startElapsed = startedElapsed;
    }

    /**
     * Returns the client's config only when its r flag is set, apiIndex passes the lists, and
     * connection.l is below u. A non-null t is an allow list that must contain apiIndex, and v is
     * read as a deny list only when t is null. Example: t = {3, 7} with apiIndex 5 returns null,
     * whatever v holds.
     */
    public static m8.e getTelemetryConfig(c0_2<?> appHandler,
                                        m8.b_2<?> apiClient, int apiIndex) {
        m8.a1 config = apiClient.v;
        m8.e telemetryConfig =
                config == null ? null : config.t;
        if (telemetryConfig != null && telemetryConfig.r) {
            int[] apis = telemetryConfig.t;
            if (apis != null) {
                boolean matched = false;
                for (int api : apis) {
                    if (api == apiIndex) {
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    return null;
                }
            } else {
                int[] apisToAvoid = telemetryConfig.v;
                if (apisToAvoid != null) {
                    boolean matched = false;
                    for (int api : apisToAvoid) {
                        if (api == apiIndex) {
                            matched = true;
                            break;
                        }
                    }
                    if (matched) {
                        return null;
                    }
                }
            }
            if (appHandler.l < telemetryConfig.u) {
                return telemetryConfig;
            }
        }
        return null;
    }

    @Override
    public final void onComplete(s9.l_2<T> task) {
        int rateLimitPeriod;
        int maxSamples;
        int clientId;
        int clientRequestId = 0;
        e manager = this.manager;
        if (!manager.b()) {
            return;
        }
        m8.s_2 rootConfig = m8.r_2.a().a;
        if (rootConfig != null && !rootConfig.r) {
            return;
        }
        c0_2 connection = (c0_2) manager.j.get(this.key);
        if (connection == null) {
            return;
        }
        k8.a_2.f_2 client = connection.b;
        if (!(client instanceof m8.b_2)) {
            return;
        }
        m8.b_2 apiClient = (m8.b_2) client;
        // Timing starts enabled only for a positive timeoutMs. The root config's s flag can then
        // clear it, and a matching per-client config decides it again from its own s flag.
        boolean recordTiming = this.timeoutMs > 0L;
        int clientCode = apiClient.q;
        if (rootConfig != null) {
            recordTiming &= rootConfig.s;
            rateLimitPeriod = rootConfig.t;
            maxSamples = rootConfig.u;
            clientId = rootConfig.q;
            boolean hasTelemetryId = (apiClient.v != null);
            // The per-client config is consulted only when the client has a v value and
            // isConnecting() is false; a null result drops the record.
            if (hasTelemetryId && !apiClient.isConnecting()) {
                m8.e config = getTelemetryConfig(connection, apiClient, this.apiIndex);
                if (config == null) {
                    return;
                }
                recordTiming = !config.s || this.timeoutMs <= 0L ? false : true;
                maxSamples = config.u;
            }
        }
        else{
            rateLimitPeriod = 5000;
            maxSamples = 100;
            clientId = 0;
        }
        e target = this.manager;

        int errorCode;
        // Success gives code 0. A task whose r() is true gets 100 and -1. A k8.b_2 failure copies
        // its Status's r and the r of its u field, or -1 when u is null. Any other exception gets
        // 101 and -1.
        if (task.t()) {
            errorCode = 0;
        }
        else if (task.r()) {
            clientRequestId = 100;
            errorCode = -1;
        }
        else {
            Exception exception = task.o();
            if (exception instanceof k8.b_2) {
                Status status = ((k8.b_2) exception).q;
                clientRequestId = status.r;
                j8.b_2 result = status.u;
                errorCode = result == null ? -1 : result.r;
            } else {
                clientRequestId = 101;
                errorCode = -1;
            }
        }
        long rateLimitResetMs = 0L;
        long rateLimitExpiredTimestampMs = 0L;
        int ttlMs = -1;
        if (recordTiming) {
            long maxRateLimitPeriod = this.timeoutMs;
            long maxRateLimitResetMs = System.currentTimeMillis();
            // elapsedRealtime ignores wall-clock changes: a start of 10000 and a current value of
            // 10250 give 250 ms. The int holds spans up to about 24.8 days.
            ttlMs = (int) (SystemClock.elapsedRealtime() - this.startElapsed);
            rateLimitResetMs = maxRateLimitPeriod;
            rateLimitExpiredTimestampMs = maxRateLimitResetMs;
        }


        m8.n_2 record = new m8.n_2(
                apiIndex,
                clientRequestId,
                errorCode,
                rateLimitResetMs,
                rateLimitExpiredTimestampMs,
                null,
                null,
                clientCode,
                ttlMs
        );

        Handler handler = target.n;
        // The record goes out together with clientId, rateLimitPeriod and maxSamples in an l0_2,
        // so the rest of the handling runs on the Handler's thread rather than in this callback.
        handler.sendMessage(handler.obtainMessage(18, new l0_2(record, clientId, rateLimitPeriod, maxSamples)));
    }
}
