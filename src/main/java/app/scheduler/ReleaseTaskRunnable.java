/*
 * Runnable that holds a TaskRunner and an int index, passing both to the static TaskRunner.release
 * when run.
 */
package app.scheduler;

public final class ReleaseTaskRunnable implements Runnable {
  public final int index;

  public final TaskRunner runner;

  public ReleaseTaskRunnable(TaskRunner runner, int index) {
    this.runner = runner;
    this.index = index;
  }

  @Override
  public final void run() {
    TaskRunner.release(runner, index);
  }
}
