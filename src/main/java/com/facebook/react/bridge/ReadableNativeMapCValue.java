/*
 * A no-argument function that holds a ReadableNativeMap. Each invoke calls ReadableNativeMap.c on
 * it again, so the value is lazy and is not cached here.
 */
package com.facebook.react.bridge;

import kotlin.jvm.functions.Function0;

public final class ReadableNativeMapCValue implements Function0 {
  public final ReadableNativeMap map;

  public ReadableNativeMapCValue(ReadableNativeMap readableNativeMap) {
    this.map = readableNativeMap;
  }

  @Override
  public final Object invoke() {
    return ReadableNativeMap.c(this.map);
  }
}
