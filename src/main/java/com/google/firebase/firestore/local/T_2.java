/*
 * Consumer that passes the captured ArrayList and each accepted Cursor to SQLiteIndexManager.d;
 * the list is held by reference, not copied.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;

public final class T_2 implements Consumer {
    public final ArrayList a;

    public T_2(ArrayList a) {
        this.a = a;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteIndexManager.d(this.a, (Cursor) obj);
    }
}
