/*
 * Runnable that passes a LocalStore and a raw List, both fixed at construction, to the static
 * LocalStore.p.
 */
package com.google.firebase.firestore.local;

import java.util.List;

public final class LocalStoreSecondListRunnable implements Runnable {
    public final LocalStore localStore;
    /**
     * Shared by reference with the creator, so p receives the caller's own list object.
     */
    public final List list;

    public LocalStoreSecondListRunnable(LocalStore localStore, List list) {
        this.localStore = localStore;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.p(this.localStore, this.list);
    }
}
