/*
 * Deferred call that holds one identity handler and, each time it is invoked, passes it to
 * UserIdentityHandler.b and returns that result unchanged.
 */
package userdata;

import com.moengage.core.internal.data.userattributes.UserIdentityHandler;

import kotlin.jvm.functions.Function0;

public final class IdentityHandlerCall4 implements Function0 {

  public final UserIdentityHandler handler;

  public IdentityHandlerCall4(final UserIdentityHandler handler) {
    this.handler = handler;
  }

  @Override
  public final Object invoke() {
    return UserIdentityHandler.b(handler);
  }
}
