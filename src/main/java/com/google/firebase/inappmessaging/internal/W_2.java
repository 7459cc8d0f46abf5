/*
 * Stateless consumer that passes each accepted String to InAppMessageStreamManager.w.
 */
package com.google.firebase.inappmessaging.internal;

import app.functional.ValueConsumer;

public final class W_2 implements ValueConsumer {
  @Override
  public final void accept(Object value) {
    InAppMessageStreamManager.w((String) value);
  }
}
