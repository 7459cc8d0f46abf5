/*
 * Runnable that, when run, passes its stored RuntimeException to Util.d.
 */
package com.google.firebase.firestore.util;

public final class q_2 implements Runnable {
  public final RuntimeException a;

  public q_2(RuntimeException runtimeException) {
    this.a = runtimeException;
  }

  @Override // java.lang.Runnable
  public final void run() {
    Util.d(this.a);
  }
}
