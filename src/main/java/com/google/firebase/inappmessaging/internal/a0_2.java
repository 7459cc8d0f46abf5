/*
 * Function that maps a Throwable to whatever InAppMessageStreamManager.z returns for it.
 */
package com.google.firebase.inappmessaging.internal;

import functional.Function;

public final class a0_2 implements Function {
  @Override
  public final Object apply(Object throwable) {
    return InAppMessageStreamManager.z((Throwable) throwable);
  }
}
