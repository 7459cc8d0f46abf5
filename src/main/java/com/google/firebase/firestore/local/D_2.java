/*
 * Runnable that, when run, calls the static GCScheduler.a with the scheduler captured at
 * construction.
 */
package com.google.firebase.firestore.local;

public final class D_2 implements Runnable {
    public final LruGarbageCollector.GCScheduler a;

    public D_2(LruGarbageCollector.GCScheduler a) {
        this.a = a;
    }

    @Override
    public final void run() {
        LruGarbageCollector.GCScheduler.a(this.a);
    }
}
