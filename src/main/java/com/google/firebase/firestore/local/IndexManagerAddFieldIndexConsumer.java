/*
 * Consumer that registers field indexes with one IndexManager fixed at construction: each accepted
 * object is cast to FieldIndex and handed to addFieldIndex.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

public final class IndexManagerAddFieldIndexConsumer implements Consumer {
    public final IndexManager indexManager;

    public IndexManagerAddFieldIndexConsumer(IndexManager indexManager) {
        this.indexManager = indexManager;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // A non-FieldIndex argument fails the cast with ClassCastException before the manager is
        // reached, while null passes the cast unchanged.
        this.indexManager.addFieldIndex((FieldIndex) obj);
    }
}
