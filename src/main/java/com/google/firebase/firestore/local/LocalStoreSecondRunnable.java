/*
 * Runnable carrying only a LocalStore; each run() invokes the static LocalStore.o with it, so the
 * call can be queued as a task.
 */
package com.google.firebase.firestore.local;

public final class LocalStoreSecondRunnable implements Runnable {
    public final LocalStore localStore;

    public LocalStoreSecondRunnable(LocalStore localStore) {
        this.localStore = localStore;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.o(this.localStore);
    }
}
