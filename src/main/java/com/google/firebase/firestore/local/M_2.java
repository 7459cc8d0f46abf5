/*
 * Function that maps each Cursor to the result of SQLiteDocumentOverlayCache.c, with the captured
 * cache as first argument.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;

public final class M_2 implements Function {
    public final SQLiteDocumentOverlayCache a;

    public M_2(SQLiteDocumentOverlayCache a) {
        this.a = a;
    }

    @Override
    public final Object apply(Object obj) {
        return SQLiteDocumentOverlayCache.c(this.a, (Cursor) obj);
    }
}
