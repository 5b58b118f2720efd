/*
 * Task holding a property name, origin and Bundle; when run, it hands them to the client's
 * MeasurementService to clear a conditional user property.
 */
package app.config;

import android.os.Bundle;

import java.util.Objects;

public final class ClearConditionalPropertyTask extends Task {
    public final MeasurementClient client;
    public final String name;
    public final String origin;
    public final Bundle extras;

    @Override
    public final void run() {
        // The service is read from the client when the task runs, not when it is built; if it is
        // null, requireNonNull throws with "null reference" and nothing is cleared.
        MeasurementService service = client.service;
        Objects.requireNonNull(service, "null reference");
        service.clearConditionalUserProperty(name, origin, extras);
    }

    public ClearConditionalPropertyTask(MeasurementClient client, String name, String origin, Bundle extras) {
        super(client, true);
        this.client = client;
        this.name = name;
        this.origin = origin;
        this.extras = extras;
    }
}
