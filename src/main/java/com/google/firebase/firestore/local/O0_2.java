/*
 * Runnable that, when run, calls SQLiteSchema.o with the captured schema.
 */
package com.google.firebase.firestore.local;

public final class O0_2 implements Runnable {
    public final SQLiteSchema a;

    public O0_2(SQLiteSchema a) {
        this.a = a;
    }

    @Override
    public final void run() {
        SQLiteSchema.o(this.a);
    }
}
