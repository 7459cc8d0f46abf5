/*
 * Stateless Comparator that orders two Long values by the result of RollingSequenceNumberBuffer.a.
 */
package com.google.firebase.firestore.local;

import java.util.Comparator;

public final class E_2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return LruGarbageCollector.RollingSequenceNumberBuffer.a((Long) obj, (Long) obj2);
    }
}
