/*
 * Predicate over RateLimitProto.Counter values whose answer is RateLimiterClient.b for the bound
 * client, the bound model RateLimit and the counter; F0_2 has the same shape but calls d.
 */
package com.google.firebase.inappmessaging.internal;

import app.functional.ValuePredicate;

import com.google.firebase.inappmessaging.model.RateLimit;

public final class J0_2 implements ValuePredicate {
  public final RateLimiterClient a;
  public final RateLimit b;

  public J0_2(RateLimiterClient client, RateLimit rateLimit) {
    this.a = client;
    this.b = rateLimit;
  }

  @Override
  public final boolean test(Object counter) {
    return RateLimiterClient.b(this.a, this.b, (RateLimitProto.Counter) counter);
  }
}
