/*
 * Supplier that defers a LocalStore call on one MutationBatchResult: both values are fixed at
 * construction, and get() passes them, store first, to the static LocalStore.l and returns what it
 * returns.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import com.google.firebase.firestore.util.Supplier;

public final class LocalStoreBatchResultSupplier implements Supplier {
    public final LocalStore localStore;
    public final MutationBatchResult batchResult;

    public LocalStoreBatchResultSupplier(LocalStore localStore, MutationBatchResult batchResult) {
        this.localStore = localStore;
        this.batchResult = batchResult;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        // Every get() repeats the call with the same two values.
        return LocalStore.l(this.localStore, this.batchResult);
    }
}
