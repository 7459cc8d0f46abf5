/*
 * Runnable that, when run, calls SQLiteSchema.k with the schema captured at construction.
 */
package com.google.firebase.firestore.local;

public final class B0_2 implements Runnable {
    public final SQLiteSchema a;

    public B0_2(SQLiteSchema a) {
        this.a = a;
    }

    @Override
    public final void run() {
        SQLiteSchema.k(this.a);
    }
}
