/*
 * A no-argument function that holds a ReadableNativeMap. Each invoke calls ReadableNativeMap.d on
 * that map, so the result is produced only when asked for.
 */
package com.facebook.react.bridge;

import kotlin.jvm.functions.Function0;

public final class NativeMapDeferredValue implements Function0 {
  public final ReadableNativeMap map;

  public NativeMapDeferredValue(ReadableNativeMap readableNativeMap) {
    this.map = readableNativeMap;
  }

  @Override
  public final Object invoke() {
    return ReadableNativeMap.d(this.map);
  }
}
