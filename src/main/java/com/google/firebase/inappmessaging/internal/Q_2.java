/*
 * Consumer bound to one InAppMessageStreamManager; each FetchResponse it accepts is passed with
 * that manager to InAppMessageStreamManager.B.
 */
package com.google.firebase.inappmessaging.internal;

import campaigns.FetchResponse;
import app.functional.ValueConsumer;

public final class Q_2 implements ValueConsumer {
  public final InAppMessageStreamManager a;

  public Q_2(InAppMessageStreamManager manager) {
    this.a = manager;
  }

  @Override
  public final void accept(Object response) {
    InAppMessageStreamManager.B(this.a, (FetchResponse) response);
  }
}
