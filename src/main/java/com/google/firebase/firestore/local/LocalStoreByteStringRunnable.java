/*
 * Runnable that passes a LocalStore and a com.google.protobuf.i_2 value, both fixed at
 * construction, to the static LocalStore.q when run.
 */
package com.google.firebase.firestore.local;

public final class LocalStoreByteStringRunnable implements Runnable {
    public final LocalStore localStore;
    /**
     * Held by reference, so q receives whatever value was stored here, even if run() executes much
     * later.
     */
    public final com.google.protobuf.i_2 byteString;

    public LocalStoreByteStringRunnable(LocalStore localStore, com.google.protobuf.i_2 byteString) {
        this.localStore = localStore;
        this.byteString = byteString;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.q(this.localStore, this.byteString);
    }
}
