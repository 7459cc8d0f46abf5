/*
 * Holds one UserRegistrationHandler; invoke passes it to the static UserRegistrationHandler.A and
 * returns that call's result unchanged.
 */
package com.moengage.core.internal.user.registration;

import kotlin.jvm.functions.Function0;

public final class m_2 implements Function0 {
   public final UserRegistrationHandler a;

   public m_2(UserRegistrationHandler handler) {
      this.a = handler;
   }

   @Override
   public final Object invoke() {
      return UserRegistrationHandler.A(this.a);
   }
}
