/*
 * Callable adapter over a Runnable; call() returns whatever SynchronizedShutdownAwareExecutor.b
 * produces for it, so the Runnable can be used where a Callable is required.
 */
package com.google.firebase.firestore.util;

import java.util.concurrent.Callable;

public final class i_2 implements Callable {
  public final Runnable a;

  public i_2(Runnable runnable) {
    this.a = runnable;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    return AsyncQueue.SynchronizedShutdownAwareExecutor.b(this.a);
  }
}
