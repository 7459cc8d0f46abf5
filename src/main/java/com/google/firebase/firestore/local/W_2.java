/*
 * Consumer that passes the captured Map and each accepted Cursor to SQLiteIndexManager.b; the map
 * is held by reference, not copied.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class W_2 implements Consumer {
    public final Map a;

    public W_2(Map a) {
        this.a = a;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteIndexManager.b(this.a, (Cursor) obj);
    }
}
