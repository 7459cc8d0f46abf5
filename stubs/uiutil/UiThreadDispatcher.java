// Stands in for the UI library's thread utilities: work for the main thread.
package uiutil;

import android.os.Handler;
import android.os.Looper;

public class UiThreadDispatcher {
  /** Always queues the work on the main looper. */
  public static void post(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }

  /** Runs the work at once on the main thread; from another thread it is queued there. */
  public static void runOnUiThread(Runnable runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      post(runnable);
    }
  }
}
