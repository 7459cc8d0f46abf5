/*
 * Function bound to an InAppMessageStreamManager that maps each String input to
 * InAppMessageStreamManager.e applied to that manager and the string.
 */
package com.google.firebase.inappmessaging.internal;

import functional.Function;

public final class X_2 implements Function {
  public final InAppMessageStreamManager a;

  public X_2(InAppMessageStreamManager manager) {
    this.a = manager;
  }

  @Override
  public final Object apply(Object value) {
    return InAppMessageStreamManager.e(this.a, (String) value);
  }
}
