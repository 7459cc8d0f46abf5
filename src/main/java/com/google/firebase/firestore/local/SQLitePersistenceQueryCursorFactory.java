/*
 * Android cursor factory that keeps an argument array and, whenever SQLiteDatabase asks for a
 * cursor, delegates to the static SQLitePersistence.Query.a with that array and the four callback
 * parameters.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class SQLitePersistenceQueryCursorFactory implements SQLiteDatabase.CursorFactory {
    /**
     * Held by reference, so each new cursor gets whatever the array holds at that moment.
     */
    public final Object[] args;

    public SQLitePersistenceQueryCursorFactory(Object[] args) {
        this.args = args;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String str, SQLiteQuery query) {
        return SQLitePersistence.Query.a(this.args, database, driver, str, query);
    }
}
