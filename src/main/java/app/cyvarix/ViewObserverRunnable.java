/*
 * Holds one ViewObserver and, when run, passes it to the static ViewObserver.a, so that call waits
 * until something executes the runnable.
 */
package app.cyvarix;

import com.facebook.appevents.suggestedevents.ViewObserver;

public final class ViewObserverRunnable implements Runnable {
  public final ViewObserver viewObserver;

  public ViewObserverRunnable(ViewObserver viewObserver) {
    this.viewObserver = viewObserver;
  }

  @Override
  public final void run() {
    ViewObserver.a(viewObserver);
  }
}
