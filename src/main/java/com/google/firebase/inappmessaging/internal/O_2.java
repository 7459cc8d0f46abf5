/*
 * Function bound to an InAppMessageStreamManager and an ImpressionList; each InstallationIdResult
 * it receives is passed with both to InAppMessageStreamManager.E, whose result is returned
 * unchanged.
 */
package com.google.firebase.inappmessaging.internal;

import campaigns.ImpressionList;
import functional.Function;

public final class O_2 implements Function {
  public final InAppMessageStreamManager a;
  public final ImpressionList b;

  public O_2(InAppMessageStreamManager manager, ImpressionList impressionList) {
    this.a = manager;
    this.b = impressionList;
  }

  @Override
  public final Object apply(Object installationIdResult) {
    return InAppMessageStreamManager.E(this.a, this.b, (InstallationIdResult) installationIdResult);
  }
}
