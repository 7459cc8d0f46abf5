/*
 * Consumer that forwards each accepted IndexEntry to SQLiteIndexManager.h with the captured index
 * manager and Document, so one document is paired with every entry fed in.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.index.IndexEntry;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.util.Consumer;

public final class Q_2 implements Consumer {
    public final SQLiteIndexManager a;
    public final Document b;

    public Q_2(SQLiteIndexManager a, Document b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteIndexManager.h(this.a, this.b, (IndexEntry) obj);
    }
}
