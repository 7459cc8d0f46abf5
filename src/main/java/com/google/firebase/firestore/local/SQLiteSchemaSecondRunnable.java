/*
 * Runnable that passes its SQLiteSchema to the static SQLiteSchema.f when run, so the step can be
 * queued as a task.
 */
package com.google.firebase.firestore.local;

public final class SQLiteSchemaSecondRunnable implements Runnable {
    public final SQLiteSchema schema;

    public SQLiteSchemaSecondRunnable(SQLiteSchema schema) {
        this.schema = schema;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SQLiteSchema.f(this.schema);
    }
}
