/*
 * Stateless function mapping a Cursor to the result of the static SQLiteMutationQueue.g; it has no
 * fields, so one instance can serve every call.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;

public final class MutationQueueCursorFunction implements Function {
    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        return SQLiteMutationQueue.g((Cursor) obj);
    }
}
