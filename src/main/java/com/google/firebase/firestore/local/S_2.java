/*
 * Stateless Comparator ordering FieldIndex values by the result of SQLiteIndexManager.e; any other
 * argument type fails the cast.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.FieldIndex;

import java.util.Comparator;

public final class S_2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return SQLiteIndexManager.e((FieldIndex) obj, (FieldIndex) obj2);
    }
}
