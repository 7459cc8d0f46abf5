/*
 * Function that maps each Cursor, together with the captured string, to the value returned by
 * SQLiteBundleCache.a.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;

public final class G_2 implements Function {
    public final String a;

    public G_2(String a) {
        this.a = a;
    }

    @Override
    public final Object apply(Object obj) {
        return SQLiteBundleCache.a(this.a, (Cursor) obj);
    }
}
