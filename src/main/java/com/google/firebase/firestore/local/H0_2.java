/*
 * Consumer that forwards each accepted ResourcePath to SQLiteSchema.h with a captured
 * MemoryCollectionParentIndex and SQLiteStatement, so one statement object and one index serve
 * every path fed to it.
 */
package com.google.firebase.firestore.local;

import android.database.sqlite.SQLiteStatement;

import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.Consumer;

public final class H0_2 implements Consumer {
    public final MemoryIndexManager.MemoryCollectionParentIndex a;
    public final SQLiteStatement b;

    public H0_2(MemoryIndexManager.MemoryCollectionParentIndex a, SQLiteStatement b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteSchema.h(this.a, this.b, (ResourcePath) obj);
    }
}
