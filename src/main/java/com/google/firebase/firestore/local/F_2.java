/*
 * Consumer that passes each accepted Long, with the captured long array, to
 * MemoryLruReferenceDelegate.a; the array is shared by reference.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Consumer;

public final class F_2 implements Consumer {
    public final long[] a;

    public F_2(long[] a) {
        this.a = a;
    }

    @Override
    public final void accept(Object obj) {
        MemoryLruReferenceDelegate.a(this.a, (Long) obj);
    }
}
