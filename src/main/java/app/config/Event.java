package app.config;

import java.util.HashMap;
import java.util.Map;

public final class Event {

    /**
     * Name of the event.
     */
    public String name;

    /**
     * The timestamp of the event.
     */
    public final long timestamp;

    /**
     * Map of parameter keys and values.
     */
    public final HashMap params;

    @Override
    public final String toString() {
        String str = name;
        long j = timestamp;
        String valueOf = params.toString();
        return android.support.v4.media.e.d(new StringBuilder().append("Event{name='").append(str).append("', timestamp=")
                .append(j), ", params=", valueOf, "}");
    }

    /**
     * Creates an {@code Event} instance.
     *
     * @param name Name of the event.
     * @param timestamp The timestamp of the event.
     * @param params Map of parameter keys and values, copied when not null.
     */
    public Event(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = new HashMap<>();
        if (params != null) this.params.putAll(params);
    }

    /** Returns a copy of this {@code Event}. */
    @Override
    public final Event clone() {
        return new Event(this.name, this.timestamp, new HashMap(this.params));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Event)) {
            return false;
        }
        Event event = (Event) o;
        if (this.timestamp != event.timestamp) {
            return false;
        }
        if (!this.name.equals(event.name)) {
            return false;
        }
        return this.params.equals(event.params);
    }

    @Override
    public final int hashCode() {
        int hashCode =
                31 * ((this.name.hashCode() * 31)
                        + ((int) ((this.timestamp ^ (this.timestamp >>> 32)) & 0xFFFFFFFF)));
        return this.params.hashCode() + hashCode;
    }
}
