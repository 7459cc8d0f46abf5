/*
 * Cursor callback that passes a stored list and each received Cursor to the static
 * SQLiteMutationQueue.a; the list is the caller's own object, not a copy.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.List;

public final class MutationListCursorReader implements Consumer {
    public final List list;

    public MutationListCursorReader(List list) {
        this.list = list;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // Nothing here advances or closes the cursor; that is left to a and the caller.
        SQLiteMutationQueue.a(this.list, (Cursor) obj);
    }
}
