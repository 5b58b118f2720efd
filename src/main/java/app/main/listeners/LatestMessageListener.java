package app.main.listeners;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixravel.main.MainActivity;

import java.util.Iterator;
import java.util.concurrent.Executors;

public final class LatestMessageListener implements qd.f_2 {

	public final FirebaseFirestore db;
	public final MainActivity activity;

	public LatestMessageListener(FirebaseFirestore db, MainActivity activity) {
		this.db = db;
		this.activity = activity;
	}

	@Override
	public final void a(Object value, com.google.firebase.firestore.c_2 error) {
		qd.p queryDocumentSnapshots = (qd.p) value;
		String chatId = null;
		if (queryDocumentSnapshots != null) {
			Iterator<qd.c_2> it = queryDocumentSnapshots.b().iterator();
			if (it.hasNext()) {
				Object next = it.next();
				qd.e documentSnapshot = ((qd.c_2) next).b;
				chatId = documentSnapshot.b();
			}
		}

		if (chatId != null) {
			db.a().j(chatId).a().c(com.google.firebase.firestore.f_2.b_2.ASCENDING)
					.a(Executors.newSingleThreadExecutor(), new MessageSnapshotListener(activity));
		}
	}
}
