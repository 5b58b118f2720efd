/*
 * Receives snapshots of a chat channel's messages and maps the first document change of each to a
 * Message carrying the document id. The activity's pendingFlag, shared by every instance, decides
 * what happens: while it is false a non-null snapshot only sets it, and afterwards the first
 * change is converted.
 */
package app.main.listeners;

import com.ixravel.chat.models.Message;
import com.ixravel.main.MainActivity;

import java.util.Iterator;

public final class MessageSnapshotListener implements com.google.firebase.firestore.EventListener {

	public final MainActivity activity;

	public MessageSnapshotListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onEvent(Object value, com.google.firebase.firestore.FirebaseFirestoreException error) {
		com.google.firebase.firestore.QuerySnapshot queryDocumentSnapshots = (com.google.firebase.firestore.QuerySnapshot) value;
		if (queryDocumentSnapshots != null) {
			// The first snapshot only marks the listener as initialized
			if (!activity.pendingFlag) {
				activity.pendingFlag = true;
			} else {
				Iterator<com.google.firebase.firestore.DocumentChange> it = queryDocumentSnapshots.getDocumentChanges().iterator();
				if (it.hasNext()) {
					com.google.firebase.firestore.DocumentSnapshot chatMessageDocument = it.next().getDocument();
					chatMessageDocument.toObject(Message.class).setId(chatMessageDocument.getId());
				}
			}
		}
	}
}
