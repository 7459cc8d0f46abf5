/*
 * Supplier that hands a LocalStore, an ImmutableSortedMap and a TargetData to the static
 * LocalStore.j on get() and returns the result as an Object.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.util.Supplier;

public final class LocalStoreTargetDataSupplier implements Supplier {
    public final LocalStore localStore;
    public final ImmutableSortedMap sortedMap;
    public final TargetData targetData;

    public LocalStoreTargetDataSupplier(LocalStore localStore, ImmutableSortedMap sortedMap, TargetData targetData) {
        this.localStore = localStore;
        this.sortedMap = sortedMap;
        this.targetData = targetData;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        // Order is store, map, then target data, matching j's parameters; each call reuses the
        // same three references.
        return LocalStore.j(this.localStore, this.sortedMap, this.targetData);
    }
}
