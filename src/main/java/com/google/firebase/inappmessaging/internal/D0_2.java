/*
 * Action that, when run, passes its stored RateLimiterClient and RateLimitProto.RateLimit to
 * RateLimiterClient.e; both are captured at construction.
 */
package com.google.firebase.inappmessaging.internal;

import functional.Action;

public final class D0_2 implements Action {
  public final RateLimiterClient a;
  public final RateLimitProto.RateLimit b;

  public D0_2(RateLimiterClient client, RateLimitProto.RateLimit rateLimit) {
    this.a = client;
    this.b = rateLimit;
  }

  @Override
  public final void run() {
    RateLimiterClient.e(this.a, this.b);
  }
}
