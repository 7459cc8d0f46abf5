/*
 * Function that maps each Cursor to the value returned by the static SQLiteMutationQueue.d, called
 * with the queue fixed at construction.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;

public final class MutationQueueCursorMapper implements Function {
    public final SQLiteMutationQueue mutationQueue;

    public MutationQueueCursorMapper(SQLiteMutationQueue mutationQueue) {
        this.mutationQueue = mutationQueue;
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        // The result comes back as a plain Object, so callers cast it.
        return SQLiteMutationQueue.d(this.mutationQueue, (Cursor) obj);
    }
}
