/*
 * Consumer that binds an LRU reference delegate, an int array, a List and a ResourcePath array,
 * and passes them with each accepted Cursor to SQLiteLruReferenceDelegate.b; the arrays and list
 * are held by reference, so changes persist across calls.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.Consumer;

import java.util.List;

public final class Z_2 implements Consumer {
    public final SQLiteLruReferenceDelegate a;
    public final int[] b;
    public final List c;
    public final ResourcePath[] d;

    public Z_2(SQLiteLruReferenceDelegate a, int[] b, List c, ResourcePath[] d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteLruReferenceDelegate.b(this.a, this.b, this.c, this.d, (Cursor) obj);
    }
}
