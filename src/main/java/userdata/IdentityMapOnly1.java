/*
 * Deferred call that captures only an attribute map, with no handler instance, and on each invoke
 * passes it to UserIdentityHandler.y.
 */
package userdata;

import com.moengage.core.internal.data.userattributes.UserIdentityHandler;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class IdentityMapOnly1 implements Function0 {
  public final Map attributes;

  public IdentityMapOnly1(final Map attributes) {
    this.attributes = attributes;
  }

  @Override
  public final Object invoke() {
    return UserIdentityHandler.y(attributes);
  }
}
