/*
 * Timer task that fails a channel's attach when it takes too long. It logs a timeout message,
 * then, under the channel lock, fails and cleans up the channel if it is still attaching.
 */
package app.realtime.channels;

import io.ably.lib.types.ErrorInfo;

import java.util.Timer;
import java.util.TimerTask;

public final class AttachTimeoutTask extends TimerTask {

    public AttachTimeoutTask(RealtimeChannel channel, Timer timer) {
        this.channel = channel;
        this.timer = timer;
    }

    @Override
    public void run() {
        String msg = String.format("Attach timed out for channel %s", channel.name);
        logging.Log.e(RealtimeChannel.TAG, msg);
        synchronized(channel) {
            // A different timer means this one was cancelled or replaced, so a stale task exits
            // without touching channel state.
            if(channel.attachTimer != timer) {
                return;
            }
            channel.attachTimer = null;
            if (channel.state == ChannelState.attaching) {
                channel.failAttach(new ErrorInfo(msg, 91200), true);
                channel.cleanup();
            }
        }

    }

    public final RealtimeChannel channel;
    public final Timer timer;
}
