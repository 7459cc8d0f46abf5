/*
 * Runnable that, when run, calls SuggestedEventsManager.a() with no arguments.
 */
package app.cyvarix;

import com.facebook.appevents.suggestedevents.SuggestedEventsManager;

public final class CyvaRixRunnable implements Runnable {

  @Override
  public final void run() {
    SuggestedEventsManager.a();
  }

}
