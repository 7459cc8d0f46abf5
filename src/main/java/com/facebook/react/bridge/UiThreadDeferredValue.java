/*
 * A stateless no-argument function whose invoke returns UiThreadUtil.a() on every call.
 */
package com.facebook.react.bridge;

import kotlin.jvm.functions.Function0;

public final class UiThreadDeferredValue implements Function0 {
  @Override
  public final Object invoke() {
    return UiThreadUtil.a();
  }
}
