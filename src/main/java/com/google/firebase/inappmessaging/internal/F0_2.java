/*
 * Predicate over RateLimitProto.Counter values; test returns RateLimiterClient.d for the bound
 * client, the bound model RateLimit and the counter, so each instance evaluates counters against
 * the same RateLimit.
 */
package com.google.firebase.inappmessaging.internal;

import app.functional.ValuePredicate;

import com.google.firebase.inappmessaging.model.RateLimit;

public final class F0_2 implements ValuePredicate {
  public final RateLimiterClient a;
  public final RateLimit b;

  public F0_2(RateLimiterClient client, RateLimit rateLimit) {
    this.a = client;
    this.b = rateLimit;
  }

  @Override
  public final boolean test(Object counter) {
    return RateLimiterClient.d(this.a, this.b, (RateLimitProto.Counter) counter);
  }
}
