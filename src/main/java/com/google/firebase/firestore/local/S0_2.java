/*
 * Consumer that passes each accepted Cursor, with the captured DocumentKeysHolder, to
 * SQLiteTargetCache.a; the holder is the same object on every call.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class S0_2 implements Consumer {
    public final SQLiteTargetCache.DocumentKeysHolder a;

    public S0_2(SQLiteTargetCache.DocumentKeysHolder a) {
        this.a = a;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteTargetCache.a(this.a, (Cursor) obj);
    }
}
