/*
 * Stateless Function mapping each Cursor it receives to the result of
 * SQLiteLruReferenceDelegate.c.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;

public final class a0_2 implements Function {
    @Override
    public final Object apply(Object obj) {
        return SQLiteLruReferenceDelegate.c((Cursor) obj);
    }
}
