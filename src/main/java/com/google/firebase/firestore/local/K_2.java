/*
 * Consumer that binds an overlay cache, an int array, two string arrays, a BackgroundQueue and a
 * Map, and passes all of them with each accepted Cursor to SQLiteDocumentOverlayCache.e.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class K_2 implements Consumer {
    public final SQLiteDocumentOverlayCache a;
    /**
     * The arrays are held by reference, so element changes made in one call are seen by the next
     * call and by the creator.
     */
    public final int[] b;
    public final String[] c;
    public final String[] d;
    public final BackgroundQueue e;
    public final Map f;

    public K_2(SQLiteDocumentOverlayCache a, int[] b, String[] c, String[] d, BackgroundQueue e, Map f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteDocumentOverlayCache.e(this.a, this.b, this.c, this.d, this.e, this.f, (Cursor) obj);
    }
}
