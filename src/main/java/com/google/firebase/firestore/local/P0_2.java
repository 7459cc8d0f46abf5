/*
 * Adapts the Consumer interface to SQLiteSchema: each accepted object is cast to Cursor and
 * passed, with the held schema, to g.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class P0_2 implements Consumer {
    public final SQLiteSchema a;

    public P0_2(SQLiteSchema a) {
        this.a = a;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteSchema.g(this.a, (Cursor) obj);
    }
}
