/*
 * Consumer forwarding each Cursor to SQLiteTargetCache.b with the captured cache, Target and
 * TargetDataHolder; the holder is the same object on every call, so whatever it holds persists
 * after accept returns.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.core.Target;
import com.google.firebase.firestore.util.Consumer;

public final class U0_2 implements Consumer {
    public final SQLiteTargetCache a;
    public final Target b;
    public final SQLiteTargetCache.TargetDataHolder c;

    public U0_2(SQLiteTargetCache a, Target b, SQLiteTargetCache.TargetDataHolder c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteTargetCache.b(this.a, this.b, this.c, (Cursor) obj);
    }
}
