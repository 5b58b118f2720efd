/**
 * Stand-in for Firestore's Query: the documents of a collection,
 * filtered on one field or ordered by their "created" time.
 * addSnapshotListener: the first snapshot holds every document as added, each later one the written document.
 */

package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executor;

public class Query {
    final String path;
    final String field;
    final String value;
    final boolean descending;

    Query(String path, String field, String value, boolean descending) {
        this.path = path;
        this.field = field;
        this.value = value;
        this.descending = descending;
    }

    public enum Direction {
        ASCENDING, DESCENDING
    }

    /**
     * The MetadataChanges argument is ignored here, while Firestore sends extra metadata-only
     * snapshots when it is INCLUDE.
     */
    public ListenerRegistration addSnapshotListener(Executor executor, MetadataChanges changes, EventListener listener) {
        Watch watch = new Watch(this, executor, listener);
        LocalStore.INSTANCE.watch(watch);
        List<DocumentSnapshot> documents = matching();
        List<DocumentChange> added = new ArrayList<>();
        for (DocumentSnapshot document : documents) added.add(new DocumentChange(DocumentChange.Type.ADDED, document));
        watch.tell(new QuerySnapshot(documents, added));
        return () -> LocalStore.INSTANCE.unwatch(watch);
    }

    public ListenerRegistration addSnapshotListener(Executor executor, EventListener listener) {
        return addSnapshotListener(executor, MetadataChanges.EXCLUDE, listener);
    }

    List<DocumentSnapshot> matching() {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (DocumentSnapshot document : LocalStore.INSTANCE.documents(path)) {
            if (matches(document)) found.add(document);
        }
        // A document without "created" sorts as 0 here, while Firestore's orderBy leaves such
        // documents out.
        Comparator<DocumentSnapshot> byCreated = Comparator.comparingLong(
                document -> document.data.has("created") && !document.data.get("created").isJsonNull() ? document.data.get("created").getAsLong() : 0L);
        found.sort(descending ? byCreated.reversed() : byCreated);
        return found;
    }

    boolean matches(DocumentSnapshot document) {
        return field == null || (document.data.has(field) && !document.data.get(field).isJsonNull()
                && value.equals(document.data.get(field).getAsString()));
    }

    static final class Watch {
        final Query query;
        final Executor executor;
        final EventListener listener;

        Watch(Query query, Executor executor, EventListener listener) {
            this.query = query;
            this.executor = executor;
            this.listener = listener;
        }

        void changed(DocumentChange.Type type, DocumentSnapshot document) {
            // A document that stops matching gives no snapshot here, while Firestore reports it as
            // a REMOVED change.
            if (!query.matches(document)) return;
            List<DocumentChange> changes = new ArrayList<>();
            changes.add(new DocumentChange(type, document));
            tell(new QuerySnapshot(query.matching(), changes));
        }

        @SuppressWarnings("unchecked")
        void tell(QuerySnapshot snapshot) {
            executor.execute(() -> listener.onEvent(snapshot, null));
        }
    }
}
