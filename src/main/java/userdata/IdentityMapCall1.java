/*
 * Deferred call that captures a user identity handler and an attribute map, storing the map
 * reference as given, and on each invoke passes both to UserIdentityHandler.d.
 */
package userdata;

import com.moengage.core.internal.data.userattributes.UserIdentityHandler;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class IdentityMapCall1 implements Function0 {
  public final UserIdentityHandler handler;
  public final Map attributes;

  public IdentityMapCall1(final UserIdentityHandler handler, final Map map) {
    this.handler = handler;
    this.attributes = map;
  }

  @Override
  public final Object invoke() {
    return UserIdentityHandler.d(handler, attributes);
  }
}
