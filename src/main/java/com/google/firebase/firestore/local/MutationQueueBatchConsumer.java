/*
 * Cursor callback bound to a SQLiteMutationQueue, a list and an int; each accepted Cursor is
 * forwarded with them to the static SQLiteMutationQueue.j.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.List;

public final class MutationQueueBatchConsumer implements Consumer {
    public final SQLiteMutationQueue mutationQueue;
    public final List list;
    public final int number;

    public MutationQueueBatchConsumer(SQLiteMutationQueue mutationQueue, List list, int number) {
        this.mutationQueue = mutationQueue;
        this.list = list;
        this.number = number;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Arguments go queue, list, number, then cursor; the same list object is passed on every
        // call, so anything j appends accumulates across cursors.
        SQLiteMutationQueue.j(this.mutationQueue, this.list, this.number, (Cursor) obj);
    }
}
