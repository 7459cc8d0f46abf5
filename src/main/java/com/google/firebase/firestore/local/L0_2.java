/*
 * Runnable that, when run, calls SQLiteSchema.b with the captured schema.
 */
package com.google.firebase.firestore.local;

public final class L0_2 implements Runnable {
    public final SQLiteSchema a;

    public L0_2(SQLiteSchema a) {
        this.a = a;
    }

    @Override
    public final void run() {
        SQLiteSchema.b(this.a);
    }
}
