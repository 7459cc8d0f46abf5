/*
 * Stateless error consumer that passes each Throwable to InAppMessageStreamManager.y.
 */
package com.google.firebase.inappmessaging.internal;

import app.functional.ValueConsumer;

public final class V_2 implements ValueConsumer {
  @Override
  public final void accept(Object throwable) {
    InAppMessageStreamManager.y((Throwable) throwable);
  }
}
