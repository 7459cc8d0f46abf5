/*
 * Error consumer: each Throwable it accepts goes, with the bound RateLimiterClient, to
 * RateLimiterClient.c.
 */
package com.google.firebase.inappmessaging.internal;

import app.functional.ValueConsumer;

public final class C0_2 implements ValueConsumer {
  public final RateLimiterClient a;

  public C0_2(RateLimiterClient client) {
    this.a = client;
  }

  @Override
  public final void accept(Object throwable) {
    RateLimiterClient.c(this.a, (Throwable) throwable);
  }
}
