/*
 * Cursor callback tied to one SQLiteMutationQueue: each accepted object is cast to Cursor and
 * passed with the queue to the static SQLiteMutationQueue.c.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class MutationQueueCursorConsumer implements Consumer {
    public final SQLiteMutationQueue mutationQueue;

    public MutationQueueCursorConsumer(SQLiteMutationQueue mutationQueue) {
        this.mutationQueue = mutationQueue;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // A null argument passes the cast and reaches c as null.
        SQLiteMutationQueue.c(this.mutationQueue, (Cursor) obj);
    }
}
