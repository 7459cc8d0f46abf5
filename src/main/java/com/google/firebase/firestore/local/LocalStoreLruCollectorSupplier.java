/*
 * Supplier that passes the stored LocalStore and LruGarbageCollector to the static LocalStore.s
 * and returns its result as an Object, so the step can run wherever a Supplier is expected.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Supplier;

public final class LocalStoreLruCollectorSupplier implements Supplier {
    public final LocalStore localStore;
    public final LruGarbageCollector garbageCollector;

    public LocalStoreLruCollectorSupplier(LocalStore localStore, LruGarbageCollector garbageCollector) {
        this.localStore = localStore;
        this.garbageCollector = garbageCollector;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        return LocalStore.s(this.localStore, this.garbageCollector);
    }
}
