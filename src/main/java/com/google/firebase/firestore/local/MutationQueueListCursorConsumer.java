/*
 * Cursor callback holding a SQLiteMutationQueue and a list; each accepted Cursor goes with both to
 * the static SQLiteMutationQueue.h.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.List;

public final class MutationQueueListCursorConsumer implements Consumer {
    public final SQLiteMutationQueue mutationQueue;
    /**
     * Kept by reference and reused for every cursor, so the caller sees any changes h makes to it.
     */
    public final List list;

    public MutationQueueListCursorConsumer(SQLiteMutationQueue mutationQueue, List list) {
        this.mutationQueue = mutationQueue;
        this.list = list;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        SQLiteMutationQueue.h(this.mutationQueue, this.list, (Cursor) obj);
    }
}
