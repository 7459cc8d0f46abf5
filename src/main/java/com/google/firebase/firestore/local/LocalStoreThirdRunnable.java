/*
 * Runnable carrying only a LocalStore; each run() passes it to the static LocalStore.r, so the
 * call can run as a scheduled task.
 */
package com.google.firebase.firestore.local;

public final class LocalStoreThirdRunnable implements Runnable {
    public final LocalStore localStore;

    public LocalStoreThirdRunnable(LocalStore localStore) {
        this.localStore = localStore;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.r(this.localStore);
    }
}
