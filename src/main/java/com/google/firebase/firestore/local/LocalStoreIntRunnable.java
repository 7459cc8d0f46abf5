/*
 * Runnable that calls the static LocalStore.b with the stored LocalStore and an int captured at
 * construction.
 */
package com.google.firebase.firestore.local;

public final class LocalStoreIntRunnable implements Runnable {
    public final LocalStore localStore;
    /**
     * Copied by value when constructed, so later changes to the caller's variable never reach
     * run().
     */
    public final int number;

    public LocalStoreIntRunnable(LocalStore localStore, int number) {
        this.localStore = localStore;
        this.number = number;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocalStore.b(this.localStore, this.number);
    }
}
