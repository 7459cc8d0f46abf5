/*
 * Cursor callback that forwards a boolean array, a SQLiteStatement and each received Cursor to the
 * static SQLiteSchema.m.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.firebase.firestore.util.Consumer;

public final class SQLiteSchemaStatementConsumer implements Consumer {
    public final boolean[] flags;
    /**
     * Only stored: this class neither binds nor closes the statement, so its lifetime stays with
     * the creator.
     */
    public final SQLiteStatement statement;

    public SQLiteSchemaStatementConsumer(boolean[] flags, SQLiteStatement statement) {
        this.flags = flags;
        this.statement = statement;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        SQLiteSchema.m(this.flags, this.statement, (Cursor) obj);
    }
}
