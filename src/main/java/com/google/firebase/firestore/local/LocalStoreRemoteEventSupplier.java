/*
 * Supplier that gathers a LocalStore, a RemoteEvent and a SnapshotVersion, then on get() forwards
 * them in that order to the static LocalStore.g and returns its result.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.remote.RemoteEvent;
import com.google.firebase.firestore.util.Supplier;

public final class LocalStoreRemoteEventSupplier implements Supplier {
    public final LocalStore localStore;
    public final RemoteEvent remoteEvent;
    public final SnapshotVersion snapshotVersion;

    public LocalStoreRemoteEventSupplier(LocalStore localStore, RemoteEvent remoteEvent, SnapshotVersion snapshotVersion) {
        this.localStore = localStore;
        this.remoteEvent = remoteEvent;
        this.snapshotVersion = snapshotVersion;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        // Order is store, event, then version, matching g's parameters; the three types differ, so
        // a mix-up would fail to compile.
        return LocalStore.g(this.localStore, this.remoteEvent, this.snapshotVersion);
    }
}
