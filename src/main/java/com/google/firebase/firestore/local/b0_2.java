/*
 * Consumer that passes the captured mutation queue and List, with each accepted Cursor, to
 * SQLiteMutationQueue.b; the list is held by reference, not copied.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.List;

public final class b0_2 implements Consumer {
    public final SQLiteMutationQueue a;
    public final List b;

    public b0_2(SQLiteMutationQueue a, List b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteMutationQueue.b(this.a, this.b, (Cursor) obj);
    }
}
