/*
 * Runnable bound to an AbtIntegrationHelper and an ArrayList; run() passes both to
 * AbtIntegrationHelper.a, holding the list by reference so later changes to it are seen.
 */
package com.google.firebase.inappmessaging.internal;

import java.util.ArrayList;

public final class a_2 implements Runnable {
  public final AbtIntegrationHelper a;
  public final ArrayList b;

  public a_2(AbtIntegrationHelper helper, ArrayList abtData) {
    this.a = helper;
    this.b = abtData;
  }

  @Override
  public final void run() {
    AbtIntegrationHelper.a(this.a, this.b);
  }
}
