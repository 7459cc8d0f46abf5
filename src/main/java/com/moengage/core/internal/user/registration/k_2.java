/*
 * Captures a UserRegistrationHandler and a RegistrationType; invoke passes both, in that order, to
 * the static UserRegistrationHandler.P and returns its result unchanged.
 */
package com.moengage.core.internal.user.registration;

import com.moengage.core.model.user.registration.RegistrationType;

import kotlin.jvm.functions.Function0;

public final class k_2 implements Function0 {
   public final UserRegistrationHandler a;
   public final RegistrationType b;

   public k_2(UserRegistrationHandler handler, RegistrationType registrationType) {
      this.a = handler;
      this.b = registrationType;
   }

   @Override
   public final Object invoke() {
      return UserRegistrationHandler.P(this.a, this.b);
   }
}
