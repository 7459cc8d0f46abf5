/*
 * Supplier that hands the stored LocalStore and BundleMetadata to the static LocalStore.f and
 * returns the result, so callers that need a value can run the step through a Supplier.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.util.Supplier;

public final class LocalStoreBundleMetadataSupplier implements Supplier {
    public final LocalStore localStore;
    public final BundleMetadata bundleMetadata;

    public LocalStoreBundleMetadataSupplier(LocalStore localStore, BundleMetadata bundleMetadata) {
        this.localStore = localStore;
        this.bundleMetadata = bundleMetadata;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        // The raw Supplier returns a plain Object, so callers must cast the result themselves.
        return LocalStore.f(this.localStore, this.bundleMetadata);
    }
}
