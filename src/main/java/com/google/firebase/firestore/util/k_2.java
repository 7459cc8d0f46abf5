/*
 * Runnable holding a TaskCompletionSource and a Callable; run() passes both, source first, to
 * SynchronizedShutdownAwareExecutor.a and returns nothing of its own.
 */
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class k_2 implements Runnable {
  public final TaskCompletionSource a;
  public final Callable b;

  public k_2(TaskCompletionSource taskCompletionSource, Callable callable) {
    this.a = taskCompletionSource;
    this.b = callable;
  }

  @Override // java.lang.Runnable
  public final void run() {
    AsyncQueue.SynchronizedShutdownAwareExecutor.a(this.a, this.b);
  }
}
