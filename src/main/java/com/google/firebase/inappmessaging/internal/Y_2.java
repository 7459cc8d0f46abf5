/*
 * Stateless Action that calls InAppMessageStreamManager.k when run.
 */
package com.google.firebase.inappmessaging.internal;

import functional.Action;

public final class Y_2 implements Action {
  @Override
  public final void run() {
    InAppMessageStreamManager.k();
  }
}
