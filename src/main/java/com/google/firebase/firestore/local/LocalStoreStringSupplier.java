/*
 * Supplier that returns the result of the static LocalStore.m applied to the stored LocalStore and
 * String.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Supplier;

public final class LocalStoreStringSupplier implements Supplier {
    public final LocalStore localStore;
    /**
     * Passed on exactly as stored, so a null here reaches m unchanged.
     */
    public final String value;

    public LocalStoreStringSupplier(LocalStore localStore, String value) {
        this.localStore = localStore;
        this.value = value;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        return LocalStore.m(this.localStore, this.value);
    }
}
