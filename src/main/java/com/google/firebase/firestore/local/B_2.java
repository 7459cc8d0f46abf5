/*
 * Consumer that passes each accepted TargetData, with the captured RollingSequenceNumberBuffer, to
 * LruGarbageCollector.a; any other argument type fails the cast.
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.Consumer;

public final class B_2 implements Consumer {
    public final LruGarbageCollector.RollingSequenceNumberBuffer a;

    public B_2(LruGarbageCollector.RollingSequenceNumberBuffer a) {
        this.a = a;
    }

    @Override
    public final void accept(Object obj) {
        LruGarbageCollector.a(this.a, (TargetData) obj);
    }
}
