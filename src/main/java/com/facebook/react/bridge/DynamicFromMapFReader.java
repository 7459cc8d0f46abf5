/*
 * A two-argument function that casts its arguments to ReadableMap and String and returns
 * DynamicFromMap.f of them.
 */
package com.facebook.react.bridge;

import kotlin.jvm.functions.Function2;

public final class DynamicFromMapFReader implements Function2 {
  @Override
  public final Object invoke(Object readableMap, Object obj) {
    return DynamicFromMap.f((ReadableMap) readableMap, (String) obj);
  }
}
