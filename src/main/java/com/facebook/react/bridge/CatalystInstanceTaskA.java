/*
 * Captures a CatalystInstanceImpl at construction and, when run, passes it to the static
 * CatalystInstanceImpl.e, so that call can be queued as a Runnable.
 */
package com.facebook.react.bridge;

public final class CatalystInstanceTaskA implements Runnable {
  public final CatalystInstanceImpl instance;

  public CatalystInstanceTaskA(CatalystInstanceImpl catalystInstanceImpl) {
    this.instance = catalystInstanceImpl;
  }

  @Override
  public final void run() {
    CatalystInstanceImpl.e(this.instance);
  }
}
