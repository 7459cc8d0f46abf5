/*
 * Captures a CatalystInstanceImpl at construction and, when run, passes it to the static
 * CatalystInstanceImpl.f, so that call can be queued as a Runnable.
 */
package com.facebook.react.bridge;

public final class CatalystInstanceTaskG implements Runnable {
  public final CatalystInstanceImpl instance;

  public CatalystInstanceTaskG(CatalystInstanceImpl catalystInstanceImpl) {
    this.instance = catalystInstanceImpl;
  }

  @Override
  public final void run() {
    CatalystInstanceImpl.f(this.instance);
  }
}
