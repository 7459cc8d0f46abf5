/*
 * Consumer that calls SQLiteTargetCache.c with the captured cache and each accepted Cursor.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class T0_2 implements Consumer {
    public final SQLiteTargetCache a;

    public T0_2(SQLiteTargetCache a) {
        this.a = a;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteTargetCache.c(this.a, (Cursor) obj);
    }
}
