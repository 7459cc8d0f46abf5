/*
 * Runnable that binds an AsyncQueue and a TimerId so that, when run, both are passed to
 * AsyncQueue.e.
 */
package com.google.firebase.firestore.util;

public final class b_2 implements Runnable {
  public final AsyncQueue a;
  public final AsyncQueue.TimerId b;

  public b_2(AsyncQueue asyncQueue, AsyncQueue.TimerId timerId) {
    this.a = asyncQueue;
    this.b = timerId;
  }

  @Override // java.lang.Runnable
  public final void run() {
    AsyncQueue.e(this.a, this.b);
  }
}
