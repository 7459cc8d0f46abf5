/*
 * Deferred call that captures only an Attribute, with no handler instance, and on each invoke
 * passes it to UserAttributeHandler.C, returning that result.
 */
package userdata;

import com.moengage.core.internal.data.userattributes.UserAttributeHandler;
import com.moengage.core.internal.model.Attribute;

import kotlin.jvm.functions.Function0;

public final class AttributeValueCall1 implements Function0 {
  public final Attribute attribute;

  public AttributeValueCall1(final Attribute attribute) {
    this.attribute = attribute;
  }

  @Override
  public final Object invoke() {
    return UserAttributeHandler.C(attribute);
  }
}
