/*
 * Runnable that passes its SQLiteSchema to the static SQLiteSchema.a when run, so the step can be
 * scheduled as a task.
 */
package com.google.firebase.firestore.local;

public final class SQLiteSchemaFirstRunnable implements Runnable {
    public final SQLiteSchema schema;

    public SQLiteSchemaFirstRunnable(SQLiteSchema schema) {
        this.schema = schema;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SQLiteSchema.a(this.schema);
    }
}
