/** Stand-in for Firestore's CollectionReference over {@link LocalStore}. */

package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CollectionReference extends Query {
    CollectionReference(String path) {
        super(path, null, null, false);
    }

    /** The channel documents of the order: whereEqualTo("orderId", orderId). */
    public Query query(String orderId) {
        return new Query(path, "orderId", orderId, false);
    }

    /** The collection's documents by their creation time. */
    public Query orderBy(Query.Direction direction) {
        // Firestore orders by a given field; this stub always sorts by "created".
        return new Query(path, null, null, direction == Query.Direction.DESCENDING);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(path, id);
    }

    /** Adds the object as a new document with a generated id. */
    public Task<DocumentReference> add(Object value) {
        DocumentReference document = new DocumentReference(path, LocalStore.newId());
        LocalStore.INSTANCE.write(path, document.getId(), LocalStore.toData(value), false);
        return Tasks.forResult(document);
    }
}
