/*
 * Stateless error consumer that forwards each accepted Throwable to InAppMessageStreamManager.l.
 */
package com.google.firebase.inappmessaging.internal;

import app.functional.ValueConsumer;

public final class J_2 implements ValueConsumer {
  @Override
  public final void accept(Object throwable) {
    InAppMessageStreamManager.l((Throwable) throwable);
  }
}
