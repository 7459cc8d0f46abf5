/*
 * Consumer that forwards each Cursor to SQLiteTargetCache.e together with the captured cache and
 * the wrapped Consumer.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class R0_2 implements Consumer {
    public final SQLiteTargetCache a;
    public final Consumer b;

    public R0_2(SQLiteTargetCache a, Consumer b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteTargetCache.e(this.a, this.b, (Cursor) obj);
    }
}
