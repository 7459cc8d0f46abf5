/*
 * ValueConsumer that passes each received RateLimitProto.RateLimit, together with the stored
 * RateLimiterClient, to RateLimiterClient.a.
 */
package com.google.firebase.inappmessaging.internal;

import app.functional.ValueConsumer;

public final class B0_2 implements ValueConsumer {
  public final RateLimiterClient a;

  public B0_2(RateLimiterClient client) {
    this.a = client;
  }

  @Override
  public final void accept(Object rateLimit) {
    RateLimiterClient.a(this.a, (RateLimitProto.RateLimit) rateLimit);
  }
}
