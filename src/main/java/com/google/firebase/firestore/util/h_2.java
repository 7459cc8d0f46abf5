/*
 * Runnable that, when run, passes its stored DelayedTask to the static method
 * AsyncQueue.DelayedTask.a.
 */
package com.google.firebase.firestore.util;

public final class h_2 implements Runnable {
  public final AsyncQueue.DelayedTask a;

  public h_2(AsyncQueue.DelayedTask delayedTask) {
    this.a = delayedTask;
  }

  @Override // java.lang.Runnable
  public final void run() {
    AsyncQueue.DelayedTask.a(this.a);
  }
}
