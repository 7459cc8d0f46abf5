/*
 * Adapts the Consumer interface to SQLiteSchema: each accepted object is cast to Cursor and
 * passed, with the held schema, to i.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class A0_2 implements Consumer {
    public final SQLiteSchema a;

    public A0_2(SQLiteSchema a) {
        this.a = a;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteSchema.i(this.a, (Cursor) obj);
    }
}
