/*
 * Consumer that passes the captured index manager and Map, with each accepted Cursor, to
 * SQLiteIndexManager.c; the map is the same object on every call.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class X_2 implements Consumer {
    public final SQLiteIndexManager a;
    public final Map b;

    public X_2(SQLiteIndexManager a, Map b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteIndexManager.c(this.a, this.b, (Cursor) obj);
    }
}
