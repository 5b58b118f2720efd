/*
 * Builder over a Payload message. Getters read the wrapped instance, while setters change it
 * through Payload's static setters and return this for chaining.
 */
package app.config;

import java.util.Collections;
import java.util.List;

public final class EventBuilder extends AbstractMessage implements MessageLite {
    public final int getCode() {
        return ((Payload) this.instance).getCode();
    }

    public final long getStartTime() {
        return ((Payload) this.instance).getStartTime();
    }

    public final long getEndTime() {
        return ((Payload) this.instance).getEndTime();
    }

    public EventBuilder() {
        super(Payload.getDefaultInstance());
    }

    public final EventBuilder addEvent(EventMessageBuilder eventBuilder) {
        // After build the instance may be shared, so the first change copies it and clears
        // isBuilt; later changes write in place. Every setter here repeats this check.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // The given builder is built first, so the Payload stores an EventMessage rather than the
        // builder.
        Payload.addEvent((Payload) this.instance, (EventMessage) eventBuilder.build());
        return this;
    }

    /**
     * The token is not read; this starts from the same default Payload as the no-argument
     * constructor.
     */
    public EventBuilder(BuilderToken token) {
        super(Payload.getDefaultInstance());
    }

    public final EventBuilder setCode(int code) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Payload.setCode((Payload) this.instance, code);
        return this;
    }

    public final EventBuilder setName(String name) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Payload.setName((Payload) this.instance, name);
        return this;
    }

    public final EventMessage getEvent(int index) {
        return ((Payload) this.instance).getEvent(index);
    }

    public final String getName() {
        return ((Payload) this.instance).getName();
    }

    public final EventBuilder setEvent(int index, EventMessage event) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Payload.setEvent((Payload) this.instance, index, event);
        return this;
    }

    public final List getEventList() {
        // Callers get a read-only view, so changes to events must go through addEvent or setEvent.
        return Collections.unmodifiableList(((Payload) this.instance).getEventList());
    }
}
