/*
 * Consumer that wraps another Consumer and hands it, with each accepted Cursor, to SQLiteSchema.e.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class J0_2 implements Consumer {
    public final Consumer a;

    public J0_2(Consumer a) {
        this.a = a;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteSchema.e(this.a, (Cursor) obj);
    }
}
