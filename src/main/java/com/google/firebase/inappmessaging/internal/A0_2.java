/*
 * Deferred handler that, when handle receives a Provider, passes it to
 * ProxyAnalyticsConnectorHandle.a along with a stored connector handle, origin string and
 * analytics listener. All three values are fixed at construction, so each instance serves one
 * handle, origin and listener combination.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class A0_2 implements Deferred.DeferredHandler {
  public final ProxyAnalyticsConnector.ProxyAnalyticsConnectorHandle a;
  public final String b;
  public final AnalyticsConnector.AnalyticsConnectorListener c;

  public A0_2(
      ProxyAnalyticsConnector.ProxyAnalyticsConnectorHandle connectorHandle,
      String origin,
      AnalyticsConnector.AnalyticsConnectorListener listener) {
    this.a = connectorHandle;
    this.b = origin;
    this.c = listener;
  }

  @Override
  public final void handle(Provider provider) {
    ProxyAnalyticsConnector.ProxyAnalyticsConnectorHandle.a(this.a, this.b, this.c, provider);
  }
}
