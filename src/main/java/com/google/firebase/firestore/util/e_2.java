/*
 * Wraps a Runnable as a Callable; call() hands it to AsyncQueue.d and returns that method's
 * result.
 */
package com.google.firebase.firestore.util;

import java.util.concurrent.Callable;

public final class e_2 implements Callable {
  public final Runnable a;

  public e_2(Runnable runnable) {
    this.a = runnable;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    return AsyncQueue.d(this.a);
  }
}
