/*
 * Captures a UserRegistrationListener and a RegistrationData; invoke passes both to the static
 * UserRegistrationHandler.w and returns its result. Unlike the handler-based functions here, it
 * holds no UserRegistrationHandler.
 */
package com.moengage.core.internal.user.registration;

import com.moengage.core.listeners.UserRegistrationListener;
import com.moengage.core.model.user.registration.RegistrationData;

import kotlin.jvm.functions.Function0;

public final class K_2 implements Function0 {
   public final UserRegistrationListener a;
   public final RegistrationData b;

   public K_2(UserRegistrationListener listener, RegistrationData registrationData) {
      this.a = listener;
      this.b = registrationData;
   }

   @Override
   public final Object invoke() {
      return UserRegistrationHandler.w(this.a, this.b);
   }
}
