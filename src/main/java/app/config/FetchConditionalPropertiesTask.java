/*
 * Task that asks the client's MeasurementService for the conditional user properties matching an
 * origin and prefix; results go to callback.
 */
package app.config;

import java.util.Objects;

public final class FetchConditionalPropertiesTask extends Task {
    public final MeasurementClient client;
    public final String origin;
    public final String prefix;
    public final ResultCallback callback;

    @Override
    public final void run() {
        // The service is read when the task runs; if it is null, requireNonNull throws with "null
        // reference".
        MeasurementService service = client.service;
        Objects.requireNonNull(service, "null reference");
        service.getConditionalUserProperties(origin, prefix, callback);
    }

    public FetchConditionalPropertiesTask(MeasurementClient client, String origin, String prefix, ResultCallback callback) {
        super(client, true);
        this.client = client;
        this.origin = origin;
        this.prefix = prefix;
        this.callback = callback;
    }

    @Override
    public final void deliverEmpty() {
        // The empty path hands callback null, so deliver must accept null.
        this.callback.deliver(null);
    }
}
