/*
 * Cursor callback bound to a SQLiteMutationQueue, a Set and a List; every accepted Cursor is
 * passed with all three to the static SQLiteMutationQueue.i.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.List;
import java.util.Set;

public final class MutationQueueSetListCursorConsumer implements Consumer {
    public final SQLiteMutationQueue mutationQueue;
    public final Set set;
    public final List list;

    public MutationQueueSetListCursorConsumer(SQLiteMutationQueue mutationQueue, Set set, List list) {
        this.mutationQueue = mutationQueue;
        this.set = set;
        this.list = list;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Set and list belong to the creator and are reused across calls, so any entries i adds to
        // either remain after accept returns.
        SQLiteMutationQueue.i(this.mutationQueue, this.set, this.list, (Cursor) obj);
    }
}
