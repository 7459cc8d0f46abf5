/*
 * Consumer that calls SQLiteSchema.d for each accepted Cursor, passing the captured schema and
 * string, which stay fixed for every call.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class K0_2 implements Consumer {
    public final SQLiteSchema a;
    public final String b;

    public K0_2(SQLiteSchema a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteSchema.d(this.a, this.b, (Cursor) obj);
    }
}
