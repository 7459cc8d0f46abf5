/*
 * Runnable that, when run, calls SQLiteSchema.r with the captured schema.
 */
package com.google.firebase.firestore.local;

public final class M0_2 implements Runnable {
    public final SQLiteSchema a;

    public M0_2(SQLiteSchema a) {
        this.a = a;
    }

    @Override
    public final void run() {
        SQLiteSchema.r(this.a);
    }
}
