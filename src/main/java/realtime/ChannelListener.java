/*
 * Callbacks that the realtime order channel subscriber reports to: general messages, order status
 * messages, errors and channel attachment.
 */
package realtime;

import io.ably.lib.types.Message;

public interface ChannelListener {
    void onMessage(Message message);

    void onStatusMessage(Message message);

    void onError();

    void onAttached();
}
