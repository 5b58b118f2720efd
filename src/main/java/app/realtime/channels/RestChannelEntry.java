package app.realtime.channels;

public final class RestChannelEntry extends RealtimeChannel {
    public RestChannelEntry(ChannelRegistry outer, String name) {
        super(outer, name);
        // Registers a matching REST channel under the same name if none exists yet
        io.ably.lib.rest.b_2.a_2 restChannels = outer.restChannels;
        if (restChannels.get(name) == null) {
            // An existing REST channel is kept, so creating this again under one name never
            // replaces it.
            restChannels.put(name, new io.ably.lib.rest.d_2(restChannels.this$0, name));
        }
    }
}
