/*
 * Consumer that passes the captured List and each accepted Cursor to SQLiteIndexManager.f; the
 * list is held by reference, not copied.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.List;

public final class U_2 implements Consumer {
    public final List a;

    public U_2(List a) {
        this.a = a;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteIndexManager.f(this.a, (Cursor) obj);
    }
}
