/*
 * Consumer that adds each accepted Long to the captured RollingSequenceNumberBuffer through
 * addElement; any other argument type makes the cast throw ClassCastException.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Consumer;

public final class C_2 implements Consumer {
    public final LruGarbageCollector.RollingSequenceNumberBuffer a;

    public C_2(LruGarbageCollector.RollingSequenceNumberBuffer a) {
        this.a = a;
    }

    @Override
    public final void accept(Object obj) {
        this.a.addElement((Long) obj);
    }
}
