/*
 * A Runnable that keeps a Function0 and, when run, hands that function itself to the static
 * UserRegistrationHandler.r.
 */
package com.moengage.core.internal.user.registration;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Runnable {
   public final Function0 a;

   public n_2(Function0 callback) {
      this.a = callback;
   }

   @Override
   public final void run() {
      UserRegistrationHandler.r(this.a);
   }
}
