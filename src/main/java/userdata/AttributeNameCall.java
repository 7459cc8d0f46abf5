/*
 * Deferred call that captures a user attribute handler and an attribute name, and on each invoke
 * passes both, handler first, to UserAttributeHandler.M, returning its result.
 */
package userdata;

import com.moengage.core.internal.data.userattributes.UserAttributeHandler;

import kotlin.jvm.functions.Function0;

public final class AttributeNameCall implements Function0 {
  public final UserAttributeHandler handler;
  public final String name;

  public AttributeNameCall(final UserAttributeHandler handler, final String name) {
    this.handler = handler;
    this.name = name;
  }

  @Override
  public final Object invoke() {
    return UserAttributeHandler.M(handler, name);
  }
}
