/*
 * A no-argument function that holds a ReadableNativeArray. Each invoke calls ReadableNativeArray.b
 * on it again, so the value is computed lazily and is not cached here.
 */
package com.facebook.react.bridge;

import kotlin.jvm.functions.Function0;

public final class ReadableNativeArrayBValue implements Function0 {
  public final ReadableNativeArray array;

  public ReadableNativeArrayBValue(ReadableNativeArray readableNativeArray) {
    this.array = readableNativeArray;
  }

  @Override
  public final Object invoke() {
    return ReadableNativeArray.b(this.array);
  }
}
