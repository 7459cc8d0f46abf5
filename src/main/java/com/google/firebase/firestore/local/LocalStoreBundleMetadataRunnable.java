/*
 * Runnable that, when run, passes the LocalStore and BundleMetadata fixed at construction to the
 * static LocalStore.h, so the call can be queued and executed later.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.bundle.BundleMetadata;

public final class LocalStoreBundleMetadataRunnable implements Runnable {
    public final LocalStore localStore;
    public final BundleMetadata bundleMetadata;

    public LocalStoreBundleMetadataRunnable(LocalStore localStore, BundleMetadata bundleMetadata) {
        this.localStore = localStore;
        this.bundleMetadata = bundleMetadata;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.h(this.localStore, this.bundleMetadata);
    }
}
