/*
 * Runnable that, when run, hands its wrapped Runnable together with a BackgroundQueue.State to
 * BackgroundQueue.a.
 */
package com.google.firebase.firestore.util;

public final class l_2 implements Runnable {
  public final Runnable a;
  public final BackgroundQueue.State b;

  public l_2(Runnable runnable, BackgroundQueue.State state) {
    this.a = runnable;
    this.b = state;
  }

  @Override // java.lang.Runnable
  public final void run() {
    BackgroundQueue.a(this.a, this.b);
  }
}
