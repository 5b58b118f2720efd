/*
 * Message holding a repeated list of EventMessage values plus a name, start and end times and a
 * count, with presence bits: bit 0 name, bit 1 start time, bit 2 end time, bit 3 count. Static
 * setters change a given instance, and each list mutator calls ensureEventsIsMutable first so an
 * unmodifiable list is copied before it is changed. One default instance is created and registered
 * when the class loads.
 */
package app.config;

import java.util.List;
import java.util.Objects;

public final class Payload extends GeneratedMessage implements MessageLite {
    private int bitField;
    private ProtoList2 events;
    private String name;
    private long startTime;
    private long endTime;
    private int count;
    private static final Payload DEFAULT_INSTANCE;
    { events = ObjectArrayList.EMPTY; name = ""; }

    public Payload() {}

    /**
     * Points the field back at the shared empty list instead of clearing the current one, so other
     * holders of the old list see no change.
     */
    public static void clearEvents(Payload payload) { payload.events = ObjectArrayList.EMPTY; }

    // Answers the message runtime by method id; unknown ids return null.
    @Override
    public final Object dispatch(int method) {
        // Ids are shifted down by one; for example dispatch(5) reaches case 4 and returns an
        // EventBuilder, and dispatch(2) returns null.
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2: return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", EventMessage.class, "", "", "", ""});
            case 3: return new Payload();
            case 4: return new EventBuilder(null);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    public static void setEvent(Payload payload, int index, EventMessage event) {
        payload.ensureEventsIsMutable();
        payload.events.set(index, event);
    }

    public static void addEvent(Payload payload, EventMessage event) {
        payload.ensureEventsIsMutable();
        payload.events.add(event);
    }

    public static void addAllEvents(Payload payload, Iterable iterable) {
        payload.ensureEventsIsMutable();
        Lists.addAll(iterable, payload.events);
    }

    public static void removeEvent(Payload payload, int index) {
        payload.ensureEventsIsMutable();
        payload.events.remove(index);
    }

    public static void setName(Payload payload, String name) {
        // A null name throws before the bit or the field changes.
        Objects.requireNonNull(name);
        payload.bitField |= 1 << 0;
        payload.name = name;
    }

    public static void setStartTime(Payload payload, long time) {
        payload.bitField |= 1 << 1;
        payload.startTime = time;
    }

    public static void setEndTime(Payload payload, long time) {
        payload.bitField |= 1 << 2;
        payload.endTime = time;
    }

    public static EventBuilder newBuilder() { return (EventBuilder) DEFAULT_INSTANCE.createBuilder(); }

    public static Payload getDefaultInstance() { return DEFAULT_INSTANCE; }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getEventsList() { return events; }

    public final boolean hasCount() { return (bitField & (1 << 3)) != 0; }

    public final boolean hasEndTime() { return (bitField & (1 << 2)) != 0; }

    public final boolean hasStartTime() { return (bitField & (1 << 1)) != 0; }

    public final void ensureEventsIsMutable() {
        // Copy-on-write: a list that reports itself unmodifiable is replaced by a mutable copy
        // before any change, while a modifiable one is changed in place.
        if (!events.isModifiable()) events = GeneratedMessage.mutableCopy(events);
    }

    public final int getCount() { return count; }

    public final int getEventsCount() { return events.size(); }

    public final long getEndTime() { return endTime; }

    public final long getStartTime() { return startTime; }

    public final EventMessage getEvent(int index) {
        return (EventMessage) events.get(index);
    }

    public final String getName() { return name; }

    static {
        Payload payload = new Payload();
        DEFAULT_INSTANCE = payload;
        GeneratedMessage.registerDefaultInstance(Payload.class, payload);
    }
}
