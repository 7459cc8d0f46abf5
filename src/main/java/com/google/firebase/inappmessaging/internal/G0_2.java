/*
 * Function over RateLimitProto.Counter values; it returns RateLimiterClient.f applied to the
 * stored proto RateLimit, the stored model RateLimit and the counter. Unlike the neighbouring
 * classes, it holds no RateLimiterClient instance.
 */
package com.google.firebase.inappmessaging.internal;

import functional.Function;

import com.google.firebase.inappmessaging.model.RateLimit;

public final class G0_2 implements Function {
  public final RateLimitProto.RateLimit a;
  public final RateLimit b;

  public G0_2(RateLimitProto.RateLimit proto, RateLimit rateLimit) {
    this.a = proto;
    this.b = rateLimit;
  }

  @Override
  public final Object apply(Object counter) {
    return RateLimiterClient.f(this.a, this.b, (RateLimitProto.Counter) counter);
  }
}
