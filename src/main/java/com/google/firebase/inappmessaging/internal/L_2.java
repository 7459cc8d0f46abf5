/*
 * Function bound to an InAppMessageStreamManager and a Source; each incoming ImpressionList is
 * passed with both to InAppMessageStreamManager.a, and that method's return value becomes this
 * function's output.
 */
package com.google.firebase.inappmessaging.internal;

import campaigns.ImpressionList;
import functional.Function;
import reactive.Source;

public final class L_2 implements Function {
  public final InAppMessageStreamManager a;
  public final Source b;

  public L_2(InAppMessageStreamManager manager, Source stream) {
    this.a = manager;
    this.b = stream;
  }

  @Override
  public final Object apply(Object impressionList) {
    return InAppMessageStreamManager.a(this.a, this.b, (ImpressionList) impressionList);
  }
}
