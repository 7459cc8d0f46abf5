/*
 * Runnable that, when run, calls SQLiteSchema.n with the schema captured at construction.
 */
package com.google.firebase.firestore.local;

public final class C0_2 implements Runnable {
    public final SQLiteSchema a;

    public C0_2(SQLiteSchema a) {
        this.a = a;
    }

    @Override
    public final void run() {
        SQLiteSchema.n(this.a);
    }
}
