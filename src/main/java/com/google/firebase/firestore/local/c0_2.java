/*
 * Stateless Comparator ordering MutationBatch values by the result of SQLiteMutationQueue.l; any
 * other argument type fails the cast.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.mutation.MutationBatch;

import java.util.Comparator;

public final class c0_2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return SQLiteMutationQueue.l((MutationBatch) obj, (MutationBatch) obj2);
    }
}
