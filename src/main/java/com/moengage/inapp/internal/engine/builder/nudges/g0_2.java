/*
 * A Function0 whose invoke calls VideoNudgeBuilder.b0 with its captured builder and returns that
 * call's value unchanged.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class g0_2 implements Function0 {
   public final VideoNudgeBuilder a;

   public g0_2(VideoNudgeBuilder builder) {
      this.a = builder;
   }

   @Override
   public final Object invoke() {
      return VideoNudgeBuilder.b0(this.a);
   }
}
