/*
 * Supplier whose get defers to LocalStore.k with the held store, so that call runs only when get
 * is invoked.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Supplier;

public final class A_2 implements Supplier {
    public final LocalStore a;

    public A_2(LocalStore a) {
        this.a = a;
    }

    @Override
    public final Object get() {
        return LocalStore.k(this.a);
    }
}
