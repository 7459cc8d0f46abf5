/*
 * Holds one UserRegistrationHandler; invoke passes it to the static UserRegistrationHandler.D and
 * returns that call's result unchanged.
 */
package com.moengage.core.internal.user.registration;

import kotlin.jvm.functions.Function0;

public final class o_2 implements Function0 {
   public final UserRegistrationHandler a;

   public o_2(UserRegistrationHandler handler) {
      this.a = handler;
   }

   @Override
   public final Object invoke() {
      return UserRegistrationHandler.D(this.a);
   }
}
