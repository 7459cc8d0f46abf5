/*
 * Cursor callback bound to a SQLiteRemoteDocumentCache, a BackgroundQueue and a Map; each accepted
 * Cursor is forwarded with all three to the static SQLiteRemoteDocumentCache.d.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class RemoteDocumentCacheCursorConsumer implements Consumer {
    public final SQLiteRemoteDocumentCache cache;
    public final BackgroundQueue backgroundQueue;
    /**
     * The same Map object is used for every cursor and belongs to the creator, so entries d puts
     * there are visible to the creator.
     */
    public final Map map;

    public RemoteDocumentCacheCursorConsumer(SQLiteRemoteDocumentCache cache, BackgroundQueue backgroundQueue, Map map) {
        this.cache = cache;
        this.backgroundQueue = backgroundQueue;
        this.map = map;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        SQLiteRemoteDocumentCache.d(this.cache, this.backgroundQueue, this.map, (Cursor) obj);
    }
}
