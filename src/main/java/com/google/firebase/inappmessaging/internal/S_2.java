/*
 * Consumer that feeds each accepted FetchResponse to updateContextualTriggers on the
 * AnalyticsEventsManager given at construction; the response is cast, so other types throw
 * ClassCastException.
 */
package com.google.firebase.inappmessaging.internal;

import campaigns.FetchResponse;
import app.functional.ValueConsumer;

public final class S_2 implements ValueConsumer {
  public final AnalyticsEventsManager a;

  public S_2(AnalyticsEventsManager analyticsEventsManager) {
    this.a = analyticsEventsManager;
  }

  @Override
  public final void accept(Object response) {
    this.a.updateContextualTriggers((FetchResponse) response);
  }
}
