/*
 * Receives snapshots of an order's messages and turns new incoming messages into chat
 * notifications through ChatService. The raw EventListener receives an Object, which is cast to
 * QuerySnapshot.
 */
package com.ixravel.chat;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.ixravel.chat.models.Message;

import java.util.Iterator;

import app.core.SessionCache;
import app.core.SessionStore;

public final class NewMessageListener implements EventListener {

    public final ChatService host;

    public NewMessageListener(final ChatService host) {
        this.host = host;
    }

    @Override
    public void onEvent(Object object, FirebaseFirestoreException firestoreException) {
        QuerySnapshot value = (QuerySnapshot) object;
        if (value != null) {
            // The skip flag lives on the host service, so every listener the service attaches
            // shares it, and nothing here resets it after the first set.
            if (!this.host.initialSnapshotSeen) {
                this.host.initialSnapshotSeen = true;
            } else {
                Iterator<DocumentChange> documentChangeIterator = value.getDocumentChanges().iterator();
                // Only the first change in each snapshot is read; other messages that arrive in
                // the same snapshot get no notification.
                if (documentChangeIterator.hasNext()) {
                    DocumentChange snapshot = documentChangeIterator.next();
                    DocumentSnapshot document = snapshot.getDocument();
                    Message message = document.toObject(Message.class);
                    // The document id becomes the message id, which the duplicate check below
                    // compares.
                    message.setId(document.getId());
                    SessionStore.getInstance().getCustomer().getId();
                    // Notify only for a new message that the customer did not send.
                    if (snapshot.getType() == DocumentChange.Type.ADDED && !SessionCache.getInstance().getLatestMessage().equalsIgnoreCase(message.getId()) && !message.getSenderId().equalsIgnoreCase(SessionStore.getInstance().getCustomer().getId())) {
                        // Storing the id before notifying means a repeated ADDED event for the
                        // same message skips the notification.
                        SessionCache.getInstance().setLatestMessage(message.getId());
                        ChatService.showChatNotification(this.host, message);
                    }
                }
            }
        }
    }
}
