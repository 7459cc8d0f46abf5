/*
 * Consumer forwarding each Cursor to SQLiteDocumentOverlayCache.b together with the captured
 * cache, BackgroundQueue and Map; the queue and map are the same objects on every call, so
 * anything stored in them carries over between calls.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class I_2 implements Consumer {
    public final SQLiteDocumentOverlayCache a;
    public final BackgroundQueue b;
    public final Map c;

    public I_2(SQLiteDocumentOverlayCache a, BackgroundQueue b, Map c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void accept(Object obj) {
        SQLiteDocumentOverlayCache.b(this.a, this.b, this.c, (Cursor) obj);
    }
}
