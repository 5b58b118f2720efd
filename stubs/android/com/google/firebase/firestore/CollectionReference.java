/** Stand-in for Firestore's CollectionReference over {@link LocalStore}. */

package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CollectionReference extends f_2 {
    CollectionReference(String path) {
        super(path, null, null, false);
    }

    /** The channel documents of the order: whereEqualTo("orderId", orderId). */
    public f_2 query(String orderId) {
        return new f_2(path, "orderId", orderId, false);
    }

    /** The collection's documents by their creation time. */
    public f_2 orderBy(f_2.b_2 direction) {
        return new f_2(path, null, null, direction == f_2.b_2.DESCENDING);
    }

    /** query(orderId) as R8 names it. */
    public f_2 h(String orderId) {
        return query(orderId);
    }

    public a_2 document(String id) {
        return new a_2(path, id);
    }

    /** document(id) as R8 names it. */
    public a_2 j(String id) {
        return document(id);
    }

    /** Adds the object as a new document with a generated id. */
    public Task<a_2> add(Object value) {
        a_2 document = new a_2(path, LocalStore.newId());
        LocalStore.INSTANCE.write(path, document.b(), LocalStore.toData(value), false);
        return Tasks.forResult(document);
    }
}
