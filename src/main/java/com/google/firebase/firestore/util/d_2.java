/*
 * Runnable that carries one Throwable and passes it to AsyncQueue.f when run.
 */
package com.google.firebase.firestore.util;

public final class d_2 implements Runnable {
  public final Throwable a;

  public d_2(Throwable throwable) {
    this.a = throwable;
  }

  @Override // java.lang.Runnable
  public final void run() {
    AsyncQueue.f(this.a);
  }
}
