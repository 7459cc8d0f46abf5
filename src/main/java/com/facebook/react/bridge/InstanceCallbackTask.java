/*
 * Holds a CatalystInstanceImpl and, when run, hands it to the static a method of the nested
 * CatalystInstanceImpl.InstanceCallback class, so that call can be queued as a Runnable.
 */
package com.facebook.react.bridge;

public final class InstanceCallbackTask implements Runnable {
  public final CatalystInstanceImpl instance;

  public InstanceCallbackTask(CatalystInstanceImpl catalystInstanceImpl) {
    this.instance = catalystInstanceImpl;
  }

  @Override
  public final void run() {
    CatalystInstanceImpl.InstanceCallback.a(this.instance);
  }
}
