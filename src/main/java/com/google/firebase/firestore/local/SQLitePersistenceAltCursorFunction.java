/*
 * Stateless function that maps a Cursor to the result of the static SQLitePersistence.b; it has no
 * fields, so one instance can be reused freely.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;

public final class SQLitePersistenceAltCursorFunction implements Function {
    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        return SQLitePersistence.b((Cursor) obj);
    }
}
