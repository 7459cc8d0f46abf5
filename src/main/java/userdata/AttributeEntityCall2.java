/*
 * Deferred call that captures a user attribute handler and an AttributeEntity. Each invoke passes
 * the handler first and the entity second to UserAttributeHandler.l and returns its result
 * unchanged.
 */
package userdata;

import com.moengage.core.internal.data.userattributes.UserAttributeHandler;
import com.moengage.core.internal.model.database.entity.AttributeEntity;

import kotlin.jvm.functions.Function0;

public final class AttributeEntityCall2 implements Function0 {

  public final UserAttributeHandler handler;
  public final AttributeEntity entity;

  public AttributeEntityCall2(
      final UserAttributeHandler handler,
      final AttributeEntity attributeEntity) {
    this.handler = handler;
    this.entity = attributeEntity;
  }

  @Override
  public final Object invoke() {
    return UserAttributeHandler.l(handler, entity);
  }
}
