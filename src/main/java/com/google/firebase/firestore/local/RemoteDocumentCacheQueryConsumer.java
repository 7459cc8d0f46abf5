/*
 * Cursor callback carrying five values (a SQLiteRemoteDocumentCache, a BackgroundQueue, a Map, a
 * Function and a QueryContext) and forwarding them with each accepted Cursor to the static
 * SQLiteRemoteDocumentCache.c.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;
import com.google.firebase.firestore.util.Function;

import java.util.Map;

public final class RemoteDocumentCacheQueryConsumer implements Consumer {
    public final SQLiteRemoteDocumentCache cache;
    public final BackgroundQueue backgroundQueue;
    /**
     * Shared with the creator, not copied, and the same map for every cursor.
     */
    public final Map map;
    public final Function function;
    public final QueryContext queryContext;

    public RemoteDocumentCacheQueryConsumer(SQLiteRemoteDocumentCache cache, BackgroundQueue backgroundQueue, Map map, Function function, QueryContext queryContext) {
        this.cache = cache;
        this.backgroundQueue = backgroundQueue;
        this.map = map;
        this.function = function;
        this.queryContext = queryContext;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // The cursor goes last, after the five stored values, matching c's parameter order.
        SQLiteRemoteDocumentCache.c(this.cache, this.backgroundQueue, this.map, this.function, this.queryContext, (Cursor) obj);
    }
}
