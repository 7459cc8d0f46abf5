package app.time;

import app.store.Store;

public abstract class SecondaryStoreProvider {
    /**
     * Reads the store held by the shared TvActionListener.Stores instance on each call.
     */
    public static final Store provide() {
        Store store = TvActionListener.Stores.instance.getStore();
        return store;
    }
}
