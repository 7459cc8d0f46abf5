/*
 * A Function0 that hands its captured ImageNudgeBuilder to ImageNudgeBuilder.J whenever it is
 * invoked and returns the result.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
   public final ImageNudgeBuilder a;

   public c_2(ImageNudgeBuilder builder) {
      this.a = builder;
   }

   @Override
   public final Object invoke() {
      return ImageNudgeBuilder.J(this.a);
   }
}
