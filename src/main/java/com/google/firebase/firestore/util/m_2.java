/*
 * Runnable binding an ExponentialBackoff to a Runnable; run() passes both to ExponentialBackoff.a,
 * so the pair can be handed anywhere a plain Runnable is accepted.
 */
package com.google.firebase.firestore.util;

public final class m_2 implements Runnable {
  public final ExponentialBackoff a;
  public final Runnable b;

  public m_2(ExponentialBackoff exponentialBackoff, Runnable runnable) {
    this.a = exponentialBackoff;
    this.b = runnable;
  }

  @Override // java.lang.Runnable
  public final void run() {
    ExponentialBackoff.a(this.a, this.b);
  }
}
