/*
 * Subscribes to an order's Ably realtime channel, named solo- plus the order id, and routes its
 * messages to a ChannelListener. subscribe creates a new client and registers an attach listener
 * and a message router on the channel. unsubscribe removes the router and closes the client. One
 * shared instance holds the current channel, router and client, so each subscribe call replaces
 * them, and unsubscribe acts on the latest ones.
 */
package realtime;

import config.EnvironmentConfig;

import io.ably.lib.types.ClientOptions;
import io.ably.lib.types.Message;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.realtime.Channel;
import io.ably.lib.realtime.ChannelBase;
import io.ably.lib.realtime.ChannelEvent;
import io.ably.lib.realtime.ChannelState;
import io.ably.lib.realtime.ChannelStateListener;

public final class RealtimeSubscriber {

    public static RealtimeSubscriber instance = new RealtimeSubscriber();

    public static final class AttachedListener implements ChannelStateListener {

        public final ChannelListener listener;

        public AttachedListener(ChannelListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onChannelStateChanged(ChannelStateListener.ChannelStateChange stateChange) {
            // Registered only for the attached event, so each call here reports attachment without
            // inspecting the state change.
            listener.onAttached();
        }

    }

    public static final class MessageRouter implements ChannelBase.MessageListener {

        public final ChannelListener listener;

        public MessageRouter(ChannelListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onMessage(Message message) {

            // The literal holds single backslashes, so only messages named Solo\Order\Status go to
            // onStatusMessage; every other name goes to onMessage.
            if (message.name.equals("Solo\\Order\\Status")) {
                listener.onStatusMessage(message);
            } else {
                listener.onMessage(message);
            }

        }

    }

    public Channel channel;
    public MessageRouter listener;
    private AblyRealtime ably;

    public final void subscribe(String orderId, ChannelListener listener) {

        try {

            var environment = EnvironmentConfig.getEnvironment();
            final ClientOptions options;

            // Environment names containing staging use the staging key; all others use the other
            // key.
            if (environment.contains("staging")) {
                options = new ClientOptions("YOUR_ABLY_STAGING_API_KEY");
            } else {
                options = new ClientOptions("YOUR_ABLY_API_KEY");
            }

            ably = new AblyRealtime(options);

            var channelName = "solo-" + orderId;
            channel = ably.channels.get(channelName);

            // Attached listener
            var attachedListener = new AttachedListener(listener);
            ChannelEvent channelEvent = ChannelState.attached.getChannelEvent();
            synchronized (channel) {
                channel.on(channelEvent, attachedListener);
            }

            this.listener = new MessageRouter(listener);
            channel.subscribe(this.listener);

        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onError();
        }

    }

    public final void unsubscribe() {
        // Does nothing until subscribe has set both the channel and the router.
        if (this.channel == null || this.listener == null) {
            return;
        }

        synchronized (channel) {
            io.ably.lib.util.Log.v("RealtimeSubscriber", "unsubscribe(); channel = " + channel.name);
            channel.unsubscribe(listener);
            // The client is closed and cleared once; channel and listener stay set, so a second
            // call unsubscribes again but skips the close.
            if (ably != null) {
                ably.close();
                ably = null;
            }
        }
    }

}
