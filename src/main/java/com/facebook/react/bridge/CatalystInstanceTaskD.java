/*
 * Captures a CatalystInstanceImpl at construction and, when run, passes it to the static
 * CatalystInstanceImpl.a, so that call can be queued as a Runnable.
 */
package com.facebook.react.bridge;

public final class CatalystInstanceTaskD implements Runnable {
  public final CatalystInstanceImpl instance;

  public CatalystInstanceTaskD(CatalystInstanceImpl catalystInstanceImpl) {
    this.instance = catalystInstanceImpl;
  }

  @Override
  public final void run() {
    CatalystInstanceImpl.a(this.instance);
  }
}
