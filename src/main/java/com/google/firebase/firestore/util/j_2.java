/*
 * Uncaught-exception handler bound to one SynchronizedShutdownAwareExecutor; a throwable that
 * escapes any thread using this handler is passed, together with that thread, to
 * SynchronizedShutdownAwareExecutor.c.
 */
package com.google.firebase.firestore.util;

public final class j_2 implements Thread.UncaughtExceptionHandler {
  public final AsyncQueue.SynchronizedShutdownAwareExecutor a;

  public j_2(AsyncQueue.SynchronizedShutdownAwareExecutor synchronizedShutdownAwareExecutor) {
    this.a = synchronizedShutdownAwareExecutor;
  }

  @Override // java.lang.Thread.UncaughtExceptionHandler
  public final void uncaughtException(Thread thread, Throwable throwable) {
    AsyncQueue.SynchronizedShutdownAwareExecutor.c(this.a, thread, throwable);
  }
}
