/*
 * Runnable that, whenever it runs, passes its captured scheduler to AndroidUIScheduler.a, so that
 * scheduler work can be posted to a queue.
 */
package com.swmansion.worklets;

public final class SchedulerRunnable implements Runnable {
    public final AndroidUIScheduler scheduler;

    public SchedulerRunnable(AndroidUIScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        AndroidUIScheduler.a(this.scheduler);
    }
}
