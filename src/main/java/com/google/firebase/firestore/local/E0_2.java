/*
 * Consumer that binds a boolean array, a prepared SQLiteStatement and a long, and passes them with
 * each accepted Cursor to SQLiteSchema.l.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.firebase.firestore.util.Consumer;

public final class E0_2 implements Consumer {
    /**
     * Held by reference, not copied, so element writes made during a call are visible to whoever
     * built this consumer.
     */
    public final boolean[] a;
    public final SQLiteStatement b;
    public final long c;

    public E0_2(boolean[] a, SQLiteStatement b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteSchema.l(this.a, this.b, this.c, (Cursor) obj);
    }
}
