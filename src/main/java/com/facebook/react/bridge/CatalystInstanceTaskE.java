/*
 * Captures a CatalystInstanceImpl at construction and, when run, passes it to the static
 * CatalystInstanceImpl.c, so that call can be queued as a Runnable.
 */
package com.facebook.react.bridge;

public final class CatalystInstanceTaskE implements Runnable {
  public final CatalystInstanceImpl instance;

  public CatalystInstanceTaskE(CatalystInstanceImpl catalystInstanceImpl) {
    this.instance = catalystInstanceImpl;
  }

  @Override
  public final void run() {
    CatalystInstanceImpl.c(this.instance);
  }
}
