/*
 * Stateless error consumer that hands each Throwable to InAppMessageStreamManager.x.
 */
package com.google.firebase.inappmessaging.internal;

import app.functional.ValueConsumer;

public final class Z_2 implements ValueConsumer {
  @Override
  public final void accept(Object throwable) {
    InAppMessageStreamManager.x((Throwable) throwable);
  }
}
