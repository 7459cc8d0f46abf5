/*
 * Captures a CatalystInstanceImpl at construction and, when run, passes it to the static
 * CatalystInstanceImpl.d, so that call can be queued as a Runnable.
 */
package com.facebook.react.bridge;

public final class CatalystInstanceTaskC implements Runnable {
  public final CatalystInstanceImpl instance;

  public CatalystInstanceTaskC(CatalystInstanceImpl catalystInstanceImpl) {
    this.instance = catalystInstanceImpl;
  }

  @Override
  public final void run() {
    CatalystInstanceImpl.d(this.instance);
  }
}
