package app.main.listeners;

import com.ixravel.chat.models.Message;
import com.ixravel.main.MainActivity;

import java.util.Iterator;

public final class MessageSnapshotListener implements qd.f_2 {

	public final MainActivity activity;

	public MessageSnapshotListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(Object value, com.google.firebase.firestore.c_2 error) {
		MainActivity activity = this.activity;
		qd.p queryDocumentSnapshots = (qd.p) value;
		if (queryDocumentSnapshots != null) {
			// The first snapshot only marks the listener as initialized
			if (!activity.pendingFlag) {
				activity.pendingFlag = true;
			} else {
				Iterator<qd.c_2> it = queryDocumentSnapshots.b().iterator();
				if (it.hasNext()) {
					Object next = it.next();
					qd.o_2 chatMessageDocument = ((qd.c_2) next).b;
					Object obj = chatMessageDocument.f(Message.class);
					((Message) obj).setId(chatMessageDocument.b());
				}
			}
		}
	}
}
