/*
 * Function that maps each Cursor to the value of SQLiteMutationQueue.e, given the captured
 * mutation queue and int, both fixed across calls.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;

public final class d0_2 implements Function {
    public final SQLiteMutationQueue a;
    public final int b;

    public d0_2(SQLiteMutationQueue a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object apply(Object obj) {
        return SQLiteMutationQueue.e(this.a, this.b, (Cursor) obj);
    }
}
