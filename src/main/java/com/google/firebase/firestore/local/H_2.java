/*
 * Function that maps each Cursor to the value of SQLiteBundleCache.b, given the captured cache and
 * string, both of which stay fixed across calls.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;

public final class H_2 implements Function {
    public final SQLiteBundleCache a;
    public final String b;

    public H_2(SQLiteBundleCache a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object apply(Object obj) {
        return SQLiteBundleCache.b(this.a, this.b, (Cursor) obj);
    }
}
