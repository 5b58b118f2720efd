/*
 * Completes a channel attach. On success or error it first cancels the channel's attach timer,
 * then forwards the outcome to a wrapped listener. The constructor sets that listener to null, so
 * on success nothing further is called.
 */
package app.realtime.channels;

import io.ably.lib.types.ErrorInfo;

public final class AttachCompletionListener implements CompletionListener {
    public AttachCompletionListener(RealtimeChannel channel) {
        this.channel = channel;
        this.listener = null;
    }

    @Override
    public void onSuccess() {
        channel.cancelAttachTimer();
        if(listener != null) {
            // Anything the wrapped listener throws is logged and swallowed, so it cannot escape
            // this callback.
            try {
                listener.onSuccess();
            } catch (Throwable t) {
                logging.Log.print(6, RealtimeChannel.TAG, "Unexpected exception calling CompletionListener", t);
            }
        }
    }

    @Override
    public void onError(ErrorInfo reason) {
        channel.cancelAttachTimer();
        RealtimeChannel.notifyListenerError(listener, reason);
    }

    public final RealtimeChannel channel;
    public final CompletionListener listener;

}
