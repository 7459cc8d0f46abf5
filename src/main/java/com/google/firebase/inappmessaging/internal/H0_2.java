/*
 * Function that returns RateLimiterClient.g for the bound client and each RateLimitProto.RateLimit
 * it receives.
 */
package com.google.firebase.inappmessaging.internal;

import functional.Function;

public final class H0_2 implements Function {
  public final RateLimiterClient a;

  public H0_2(RateLimiterClient client) {
    this.a = client;
  }

  @Override
  public final Object apply(Object rateLimit) {
    return RateLimiterClient.g(this.a, (RateLimitProto.RateLimit) rateLimit);
  }
}
