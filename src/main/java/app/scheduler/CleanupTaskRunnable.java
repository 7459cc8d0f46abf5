/*
 * Runnable that, when run, passes its stored TaskRunner to the static TaskRunner.cleanup.
 */
package app.scheduler;

public final class CleanupTaskRunnable implements Runnable {
  public final TaskRunner runner;

  public CleanupTaskRunnable(TaskRunner runner) {
    this.runner = runner;
  }

  @Override
  public final void run() {
    TaskRunner.cleanup(runner);
  }
}
