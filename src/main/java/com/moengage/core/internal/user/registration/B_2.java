/*
 * Captures a UserRegistrationHandler and a RegistrationData; invoke passes both, in that order, to
 * the static UserRegistrationHandler.y and returns whatever that call returns.
 */
package com.moengage.core.internal.user.registration;

import com.moengage.core.model.user.registration.RegistrationData;

import kotlin.jvm.functions.Function0;

public final class B_2 implements Function0 {
   public final UserRegistrationHandler a;
   public final RegistrationData b;

   public B_2(UserRegistrationHandler handler, RegistrationData registrationData) {
      this.a = handler;
      this.b = registrationData;
   }

   @Override
   public final Object invoke() {
      return UserRegistrationHandler.y(this.a, this.b);
   }
}
