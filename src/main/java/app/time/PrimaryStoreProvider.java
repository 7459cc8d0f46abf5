package app.time;

import app.store.Store;

public abstract class PrimaryStoreProvider {
    /**
     * Reads the store held by the shared PrimaryStoreOwner.Stores instance on each call.
     */
    public static final Store provide() {
        Store store = PrimaryStoreOwner.Stores.instance.getStore();
        return store;
    }
}
