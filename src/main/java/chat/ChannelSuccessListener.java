/*
 * Runs once Firestore has created a new channel document. It starts the presenter's message
 * listener with the id Firestore generated, then removes the channel-query listener and clears
 * that field.
 */
package chat;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ChannelSuccessListener implements OnSuccessListener {

    public final ChatPresenterImpl holder;

    public ChannelSuccessListener(ChatPresenterImpl holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object result) {
        com.google.firebase.firestore.DocumentReference doc = (com.google.firebase.firestore.DocumentReference) result;
        this.holder.loadMessages(doc.getId());
        if (this.holder.channelRegistration != null) {
            this.holder.channelRegistration.remove();
            this.holder.channelRegistration = null;
        }
    }
}
