/*
 * Runnable that, when run, hands its TaskRunner to the static TaskRunner.flush.
 */
package app.scheduler;

public final class FlushTaskRunnable implements Runnable {
  public final TaskRunner runner;

  public FlushTaskRunnable(TaskRunner runner) {
    this.runner = runner;
  }

  @Override
  public final void run() {
    TaskRunner.flush(runner);
  }
}
