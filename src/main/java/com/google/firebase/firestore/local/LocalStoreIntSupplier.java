/*
 * Supplier that returns the result of the static LocalStore.a for the stored LocalStore and int.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Supplier;

public final class LocalStoreIntSupplier implements Supplier {
    public final LocalStore localStore;
    public final int number;

    public LocalStoreIntSupplier(LocalStore localStore, int number) {
        this.localStore = localStore;
        this.number = number;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        // The int is fixed, so every get() call asks with the same number.
        return LocalStore.a(this.localStore, this.number);
    }
}
