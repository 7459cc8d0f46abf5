/*
 * Consumer that hands each Cursor to SQLiteIndexManager.a along with a captured SortedSet,
 * FieldIndex and DocumentKey; the set is held by reference, so the creator keeps access to the
 * same set across calls.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

import java.util.SortedSet;

public final class V_2 implements Consumer {
    public final SortedSet a;
    public final FieldIndex b;
    public final DocumentKey c;

    public V_2(SortedSet a, FieldIndex b, DocumentKey c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteIndexManager.a(this.a, this.b, this.c, (Cursor) obj);
    }
}
