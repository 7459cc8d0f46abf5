/*
 * Zero-argument Kotlin function holding one MarshallingHelper; invoke returns MarshallingHelper.a
 * applied to it, so the call runs at invocation rather than at construction.
 */
package app.push.storage;

import com.moengage.pushbase.internal.repository.local.MarshallingHelper;

import kotlin.jvm.functions.Function0;

public final class MarshallingSupplierA implements Function0 {

  public final MarshallingHelper marshallingHelperRef;

  public MarshallingSupplierA(MarshallingHelper marshallingHelperRef) {
    this.marshallingHelperRef = marshallingHelperRef;

  }

  @Override
  public final Object invoke() {
    return MarshallingHelper.a(marshallingHelperRef);
  }

}
