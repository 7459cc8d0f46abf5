/*
 * Consumer that wraps another Consumer and hands it, with each accepted Cursor, to
 * SQLiteLruReferenceDelegate.a.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class Y_2 implements Consumer {
    public final Consumer a;

    public Y_2(Consumer a) {
        this.a = a;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteLruReferenceDelegate.a(this.a, (Cursor) obj);
    }
}
