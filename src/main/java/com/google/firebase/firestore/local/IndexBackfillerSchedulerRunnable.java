/*
 * Runnable that, when run, hands its stored IndexBackfiller.Scheduler to the static
 * IndexBackfiller.Scheduler.a, so the step can go to any executor.
 */
package com.google.firebase.firestore.local;

public final class IndexBackfillerSchedulerRunnable implements Runnable {
    public final IndexBackfiller.Scheduler scheduler;

    public IndexBackfillerSchedulerRunnable(IndexBackfiller.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IndexBackfiller.Scheduler.a(this.scheduler);
    }
}
