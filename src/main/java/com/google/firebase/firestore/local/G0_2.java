/*
 * Runnable that, when run, calls SQLiteSchema.j with the captured schema.
 */
package com.google.firebase.firestore.local;

public final class G0_2 implements Runnable {
    public final SQLiteSchema a;

    public G0_2(SQLiteSchema a) {
        this.a = a;
    }

    @Override
    public final void run() {
        SQLiteSchema.j(this.a);
    }
}
