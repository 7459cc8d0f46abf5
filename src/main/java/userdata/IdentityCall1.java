/*
 * Stateless deferred call: each invoke calls UserIdentityHandler.o with no arguments and returns
 * its result.
 */
package userdata;

import com.moengage.core.internal.data.userattributes.UserIdentityHandler;

import kotlin.jvm.functions.Function0;

public final class IdentityCall1 implements Function0 {

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    return UserIdentityHandler.o();
  }
}
