/*
 * Consumer passing each Cursor to SQLiteTargetCache.d with the captured cache, SparseArray and int
 * array; the SparseArray and array are shared by reference across calls.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.util.SparseArray;

import com.google.firebase.firestore.util.Consumer;

public final class Q0_2 implements Consumer {
    public final SQLiteTargetCache a;
    public final SparseArray b;
    public final int[] c;

    public Q0_2(SQLiteTargetCache a, SparseArray b, int[] c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteTargetCache.d(this.a, this.b, this.c, (Cursor) obj);
    }
}
