/*
 * Watches a chat-channel query and, when a snapshot's first document change names a channel other
 * than the one last registered, attaches a MessageSnapshotListener to that channel's messages
 * subcollection. registeredChatId holds that last id, so repeated snapshots for the same channel
 * add no further listeners; null snapshots and errors are ignored.
 */
package app.main.listeners;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixravel.main.MainActivity;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LatestMessageListener implements com.google.firebase.firestore.EventListener {

	public final FirebaseFirestore db;
	public final MainActivity activity;
	/**
	 * Message callbacks are delivered one at a time on this background thread, not on the main
	 * thread.
	 */
	private final Executor executor = Executors.newSingleThreadExecutor();
	private String registeredChatId;

	public LatestMessageListener(FirebaseFirestore db, MainActivity activity) {
		this.db = db;
		this.activity = activity;
	}

	@Override
	public final void onEvent(Object value, com.google.firebase.firestore.FirebaseFirestoreException error) {
		com.google.firebase.firestore.QuerySnapshot queryDocumentSnapshots = (com.google.firebase.firestore.QuerySnapshot) value;
		String chatId = null;
		if (queryDocumentSnapshots != null) {
			Iterator<com.google.firebase.firestore.DocumentChange> it = queryDocumentSnapshots.getDocumentChanges().iterator();
			if (it.hasNext()) {
				com.google.firebase.firestore.DocumentSnapshot documentSnapshot = it.next().getDocument();
				chatId = documentSnapshot.getId();
			}
		}

		if (chatId != null && !chatId.equals(registeredChatId)) {
			registeredChatId = chatId;
			db.collection("channels").document(chatId).collection("messages").orderBy(com.google.firebase.firestore.Query.Direction.ASCENDING)
					.addSnapshotListener(executor, new MessageSnapshotListener(activity));
		}
	}
}
