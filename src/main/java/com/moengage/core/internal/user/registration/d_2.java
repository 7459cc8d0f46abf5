/*
 * Holds one UserRegistrationHandler; invoke passes it to the static UserRegistrationHandler.g and
 * returns that call's result unchanged.
 */
package com.moengage.core.internal.user.registration;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0 {
   public final UserRegistrationHandler a;

   public d_2(UserRegistrationHandler handler) {
      this.a = handler;
   }

   @Override
   public final Object invoke() {
      return UserRegistrationHandler.g(this.a);
   }
}
