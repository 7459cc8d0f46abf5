/*
 * A one-argument function that captures a handler and a listener. invoke casts its argument to
 * RegistrationData and passes all three to the static UserRegistrationHandler.s, returning the
 * result. An argument of any other type throws ClassCastException.
 */
package com.moengage.core.internal.user.registration;

import com.moengage.core.listeners.UserRegistrationListener;
import com.moengage.core.model.user.registration.RegistrationData;

import kotlin.jvm.functions.Function1;

public final class p_2 implements Function1 {
   public final UserRegistrationHandler a;
   public final UserRegistrationListener b;

   public p_2(UserRegistrationHandler handler, UserRegistrationListener listener) {
      this.a = handler;
      this.b = listener;
   }

   @Override
   public final Object invoke(Object registrationData) {
      return UserRegistrationHandler.s(this.a, this.b, (RegistrationData)registrationData);
   }
}
