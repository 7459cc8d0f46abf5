/*
 * Cursor callback tied to one SQLiteMutationQueue, forwarding each accepted Cursor with that queue
 * to the static SQLiteMutationQueue.f.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class MutationQueueSecondCursorConsumer implements Consumer {
    public final SQLiteMutationQueue mutationQueue;

    public MutationQueueSecondCursorConsumer(SQLiteMutationQueue mutationQueue) {
        this.mutationQueue = mutationQueue;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // The cast means a non-Cursor argument throws ClassCastException before f runs.
        SQLiteMutationQueue.f(this.mutationQueue, (Cursor) obj);
    }
}
