/*
 * Runnable carrying only a LocalStore; each run() passes that store to the static LocalStore.e, so
 * the call can be scheduled as a task.
 */
package com.google.firebase.firestore.local;

public final class LocalStoreFirstRunnable implements Runnable {
    public final LocalStore localStore;

    public LocalStoreFirstRunnable(LocalStore localStore) {
        this.localStore = localStore;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.e(this.localStore);
    }
}
