/*
 * Deferred call that captures a user identity handler and an Attribute, both fixed at
 * construction. Each invoke passes them, handler first, to UserIdentityHandler.v and returns
 * whatever that method yields.
 */
package userdata;

import com.moengage.core.internal.data.userattributes.UserIdentityHandler;
import com.moengage.core.internal.model.Attribute;

import kotlin.jvm.functions.Function0;

public final class IdentityAttributeCall2 implements Function0 {
  public final UserIdentityHandler handler;
  public final Attribute attribute;

  public IdentityAttributeCall2(
      final UserIdentityHandler handler,
      final Attribute attribute) {
    this.handler = handler;
    this.attribute = attribute;
  }

  @Override
  public final Object invoke() {
    return UserIdentityHandler.v(handler, attribute);
  }
}
