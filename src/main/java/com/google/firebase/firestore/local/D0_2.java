/*
 * Stateless Function mapping each Cursor it receives to the result of SQLiteSchema.p.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;

public final class D0_2 implements Function {
    @Override
    public final Object apply(Object obj) {
        return SQLiteSchema.p((Cursor) obj);
    }
}
