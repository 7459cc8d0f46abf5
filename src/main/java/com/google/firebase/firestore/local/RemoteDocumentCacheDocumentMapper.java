/*
 * Function that maps each MutableDocument through the static SQLiteRemoteDocumentCache.a, together
 * with a Query and a Set fixed at construction; it needs no cache instance.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.util.Function;

import java.util.Set;

public final class RemoteDocumentCacheDocumentMapper implements Function {
    public final Query query;
    public final Set set;

    public RemoteDocumentCacheDocumentMapper(Query query, Set set) {
        this.query = query;
        this.set = set;
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        // Input must be a MutableDocument, and anything else throws ClassCastException.
        return SQLiteRemoteDocumentCache.a(this.query, this.set, (MutableDocument) obj);
    }
}
