/*
 * Runnable that passes a LocalStore and a raw List to the static LocalStore.c when run.
 */
package com.google.firebase.firestore.local;

import java.util.List;

public final class LocalStoreListRunnable implements Runnable {
    public final LocalStore localStore;
    /**
     * Stored by reference, not copied, so c sees any edits made to the list after construction but
     * before run().
     */
    public final List list;

    public LocalStoreListRunnable(LocalStore localStore, List list) {
        this.localStore = localStore;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.c(this.localStore, this.list);
    }
}
