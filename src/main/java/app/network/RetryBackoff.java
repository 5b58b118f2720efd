package app.network;

import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.TimeUnit;

/** Checks the retry time of a failed request and whether it's ready to attempted again */
public final class RetryBackoff {

    /** Delay after a failure that is neither a server error nor rate limiting */
    public static final long DEFAULT_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);

    /** Upper bound of the exponential backoff */
    public static final long MAX_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final com.google.android.gms.common.util.Clock clock = DefaultClock.getInstance();

    /** Count the number of consecutive failures, used for backoff */
    public int failureCount;

    /** The earliest time to retry */
    public long retryAt;

    /** Should be called every time a server response is received to clear/set the backoff */
    public final synchronized void handleResponseCode(int responseCode) {
        // If the request was successful clear the backoff
        if ((responseCode >= 200 && responseCode < 300)
            || responseCode == 401
            || responseCode == 404) {
            synchronized (this) {
                failureCount = 0;
            }
            return;
        }
    
        failureCount++;

        // If the request failed server side or because of rate-limiting, then set an exponential
        // backoff
        long millis;
        synchronized (this) {
            if (responseCode == 429 || (responseCode >= 500 && responseCode < 600)) {
                // 2^n milliseconds + small noise for randomization
                double maxWait = Math.pow(2, failureCount);
                long noise = (long) (Math.random() * 1000);
                millis = (long) Math.min(maxWait + noise, MAX_DELAY_MILLIS);
            } else {
                // Otherwise set the next possible attempt to be the (pretty generous) default delay
                millis = DEFAULT_DELAY_MILLIS;
            }
        }
    
        retryAt = clock.currentTimeMillis() + millis;
    }
    
    /**
     * @return true if either there were no failed attempts since the last success or the retry
     *     time has passed. false otherwise.
     */
    public final synchronized boolean isReady() {
        return failureCount == 0 || clock.currentTimeMillis() > retryAt;
    }
}
