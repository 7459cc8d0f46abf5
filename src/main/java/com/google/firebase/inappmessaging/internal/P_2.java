/*
 * Stateless consumer that hands each accepted FetchResponse to InAppMessageStreamManager.s.
 */
package com.google.firebase.inappmessaging.internal;

import campaigns.FetchResponse;
import app.functional.ValueConsumer;

public final class P_2 implements ValueConsumer {
  @Override
  public final void accept(Object response) {
    InAppMessageStreamManager.s((FetchResponse) response);
  }
}
