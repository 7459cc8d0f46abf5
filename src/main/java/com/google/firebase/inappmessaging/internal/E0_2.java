/*
 * Function that takes stored RateLimitProto.RateLimit data and returns RateLimiterClient.h applied
 * to the bound client, the model RateLimit and that proto; the client and model limit stay fixed
 * for each instance.
 */
package com.google.firebase.inappmessaging.internal;

import functional.Function;

import com.google.firebase.inappmessaging.model.RateLimit;

public final class E0_2 implements Function {
  public final RateLimiterClient a;
  public final RateLimit b;

  public E0_2(RateLimiterClient client, RateLimit rateLimit) {
    this.a = client;
    this.b = rateLimit;
  }

  @Override
  public final Object apply(Object storedLimits) {
    return RateLimiterClient.h(this.a, this.b, (RateLimitProto.RateLimit) storedLimits);
  }
}
