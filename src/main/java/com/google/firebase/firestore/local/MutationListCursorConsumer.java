/*
 * Cursor callback that forwards each received Cursor, together with a list fixed at construction,
 * to the static SQLiteMutationQueue.k.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.List;

public final class MutationListCursorConsumer implements Consumer {
    public final List list;

    public MutationListCursorConsumer(List list) {
        this.list = list;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Any object that is not a Cursor fails the cast with ClassCastException.
        SQLiteMutationQueue.k(this.list, (Cursor) obj);
    }
}
