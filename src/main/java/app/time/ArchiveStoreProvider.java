package app.time;

import app.store.Store;

public abstract class ArchiveStoreProvider {
    /**
     * Reads the store held by the shared ArchiveStoreOwner.Stores instance on each call.
     */
    public static final Store provide() {
        Store store = ArchiveStoreOwner.Stores.instance.getStore();
        return store;
    }
}
