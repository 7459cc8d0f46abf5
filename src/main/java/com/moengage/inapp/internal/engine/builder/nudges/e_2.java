/*
 * A Function0 whose invoke passes its captured ImageNudgeBuilder to ImageNudgeBuilder.H and
 * returns that result.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
   public final ImageNudgeBuilder a;

   public e_2(ImageNudgeBuilder builder) {
      this.a = builder;
   }

   @Override
   public final Object invoke() {
      return ImageNudgeBuilder.H(this.a);
   }
}
