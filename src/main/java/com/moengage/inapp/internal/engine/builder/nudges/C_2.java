/*
 * A Function0 that passes its captured ResizeableNudgeBuilder to ResizeableNudgeBuilder.D whenever
 * it is invoked and returns that call's result.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class C_2 implements Function0 {
   public final ResizeableNudgeBuilder a;

   public C_2(ResizeableNudgeBuilder builder) {
      this.a = builder;
   }

   @Override
   public final Object invoke() {
      return ResizeableNudgeBuilder.D(this.a);
   }
}
