/*
 * Runnable that binds a TaskRunner, a ResultCallback.Listener and an Executor, then on run passes
 * all three to the static TaskRunner.execute in that order.
 */
package app.scheduler;

import java.util.concurrent.Executor;

public final class ExecuteTaskRunnable implements Runnable {
  public final Executor executor;

  public final TaskRunner runner;

  public final ResultCallback.Listener callback;

  public ExecuteTaskRunnable(TaskRunner runner, ResultCallback.Listener resultCallback, Executor executor) {
    this.runner = runner;
    this.callback = resultCallback;
    this.executor = executor;
  }

  @Override
  public final void run() {
    TaskRunner.execute(runner, callback, executor);
  }
}
