/*
 * Deferred call that captures a user attribute handler and an Attribute. Each invoke passes both,
 * handler first, to UserAttributeHandler.j and returns its result unchanged as the function's
 * value.
 */
package userdata;

import com.moengage.core.internal.data.userattributes.UserAttributeHandler;
import com.moengage.core.internal.model.Attribute;

import kotlin.jvm.functions.Function0;

public final class AttributeValueCall2 implements Function0 {
  public final UserAttributeHandler handler;
  public final Attribute attribute;

  public AttributeValueCall2(final UserAttributeHandler handler, final Attribute attribute) {
    this.handler = handler;
    this.attribute = attribute;
  }

  @Override
  public final Object invoke() {
    return UserAttributeHandler.j(handler, attribute);
  }
}
