/*
 * Stateless consumer that passes each accepted Boolean to InAppMessageStreamManager.i.
 */
package com.google.firebase.inappmessaging.internal;

import app.functional.ValueConsumer;

public final class I_2 implements ValueConsumer {
  @Override
  public final void accept(Object enabled) {
    InAppMessageStreamManager.i((Boolean) enabled);
  }
}
