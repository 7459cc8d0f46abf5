/*
 * Runnable that, when run, passes a ThrottledForwardingExecutor and the Runnable it was given to
 * ThrottledForwardingExecutor.a; the pair is fixed at construction and reused on every run.
 */
package com.google.firebase.firestore.util;

public final class p_2 implements Runnable {
  public final ThrottledForwardingExecutor a;
  public final Runnable b;

  public p_2(ThrottledForwardingExecutor throttledForwardingExecutor, Runnable runnable) {
    this.a = throttledForwardingExecutor;
    this.b = runnable;
  }

  @Override // java.lang.Runnable
  public final void run() {
    ThrottledForwardingExecutor.a(this.a, this.b);
  }
}
