/*
 * Adapts an IndexBackfiller to the Supplier interface: each get() call passes the held backfiller
 * to the static IndexBackfiller.a and returns its result as an Object.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Supplier;

public final class IndexBackfillerSupplier implements Supplier {
    public final IndexBackfiller backfiller;

    public IndexBackfillerSupplier(IndexBackfiller backfiller) {
        this.backfiller = backfiller;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        return IndexBackfiller.a(this.backfiller);
    }
}
