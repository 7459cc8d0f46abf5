/*
 * Deferred call that holds one handler and, each time it is invoked, passes it to
 * UserAttributeHandler.G and returns that result unchanged.
 */
package userdata;

import com.moengage.core.internal.data.userattributes.UserAttributeHandler;

import kotlin.jvm.functions.Function0;

public final class AttributeHandlerCall4 implements Function0 {
  public final UserAttributeHandler handler;

  public AttributeHandlerCall4(final UserAttributeHandler handler) {
    this.handler = handler;
  }

  @Override
  public final Object invoke() {
    return UserAttributeHandler.G(handler);
  }
}
