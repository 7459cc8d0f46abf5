/*
 * A Runnable that keeps a UserRegistrationHandler and, when run, passes it to the static
 * UserRegistrationHandler.q.
 */
package com.moengage.core.internal.user.registration;

public final class t_2 implements Runnable {
   public final UserRegistrationHandler a;

   public t_2(UserRegistrationHandler handler) {
      this.a = handler;
   }

   @Override
   public final void run() {
      UserRegistrationHandler.q(this.a);
   }
}
