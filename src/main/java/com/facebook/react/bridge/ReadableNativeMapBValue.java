/*
 * A no-argument function that holds a ReadableNativeMap. Each invoke calls ReadableNativeMap.b on
 * it again, so the value is lazy and is not cached here.
 */
package com.facebook.react.bridge;

import kotlin.jvm.functions.Function0;

public final class ReadableNativeMapBValue implements Function0 {
  public final ReadableNativeMap map;

  public ReadableNativeMapBValue(ReadableNativeMap readableNativeMap) {
    this.map = readableNativeMap;
  }

  @Override
  public final Object invoke() {
    return ReadableNativeMap.b(this.map);
  }
}
