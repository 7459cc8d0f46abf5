/*
 * Consumer that removes field indexes from one IndexManager fixed at construction: each accepted
 * object is cast to FieldIndex and handed to deleteFieldIndex.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

public final class IndexManagerDeleteFieldIndexConsumer implements Consumer {
    public final IndexManager indexManager;

    public IndexManagerDeleteFieldIndexConsumer(IndexManager indexManager) {
        this.indexManager = indexManager;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // A non-FieldIndex argument throws ClassCastException here, so deleteFieldIndex never sees
        // it, while null is passed on as null.
        this.indexManager.deleteFieldIndex((FieldIndex) obj);
    }
}
