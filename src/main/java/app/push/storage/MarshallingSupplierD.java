/*
 * Zero-argument Kotlin function holding one MarshallingHelper; invoke returns MarshallingHelper.d
 * applied to it, deferred until invocation.
 */
package app.push.storage;

import com.moengage.pushbase.internal.repository.local.MarshallingHelper;

import kotlin.jvm.functions.Function0;

public final class MarshallingSupplierD implements Function0 {

  public final MarshallingHelper helper;

  public MarshallingSupplierD(MarshallingHelper helper) {
    this.helper = helper;



  }

  @Override
  public final Object invoke() {
	return MarshallingHelper.d(helper);
    }
}
