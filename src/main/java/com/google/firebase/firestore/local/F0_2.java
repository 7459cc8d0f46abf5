/*
 * Runnable that, when run, calls SQLiteSchema.q with the captured schema.
 */
package com.google.firebase.firestore.local;

public final class F0_2 implements Runnable {
    public final SQLiteSchema a;

    public F0_2(SQLiteSchema a) {
        this.a = a;
    }

    @Override
    public final void run() {
        SQLiteSchema.q(this.a);
    }
}
