/*
 * Holds one UserRegistrationHandler; invoke passes it to the static UserRegistrationHandler.u and
 * returns that call's result unchanged.
 */
package com.moengage.core.internal.user.registration;

import kotlin.jvm.functions.Function0;

public final class D_2 implements Function0 {
   public final UserRegistrationHandler a;

   public D_2(UserRegistrationHandler handler) {
      this.a = handler;
   }

   @Override
   public final Object invoke() {
      return UserRegistrationHandler.u(this.a);
   }
}
