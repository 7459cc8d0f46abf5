/*
 * Binds a name and a TaskListener so that running it calls TaskDispatcher.dispatch with both,
 * leaving the timing to whoever executes it.
 */
package app.dispatch;

public final class NamedTaskRunnable implements Runnable {
  public final String name;
  public final TaskListener taskListener;

  public NamedTaskRunnable(String name, TaskListener listener) {
    this.name = name;
    this.taskListener = listener;
  }

  @Override
  public final void run() {
    TaskDispatcher.dispatch(name, taskListener);
  }

}
