/*
 * Deferred call that keeps one identity handler fixed at construction and, on every invoke, passes
 * it to UserIdentityHandler.n and returns the result.
 */
package userdata;

import com.moengage.core.internal.data.userattributes.UserIdentityHandler;

import kotlin.jvm.functions.Function0;

public final class IdentityHandlerCall2 implements Function0 {

  public final UserIdentityHandler handler;

  public IdentityHandlerCall2(final UserIdentityHandler handler) {
    this.handler = handler;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    return UserIdentityHandler.n(handler);
  }
}
