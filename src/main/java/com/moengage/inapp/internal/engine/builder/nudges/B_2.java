/*
 * A Function0 that forwards its captured ResizeableNudgeBuilder to ResizeableNudgeBuilder.C on
 * each invoke and returns that result unchanged.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class B_2 implements Function0 {
   public final ResizeableNudgeBuilder a;

   public B_2(ResizeableNudgeBuilder builder) {
      this.a = builder;
   }

   @Override
   public final Object invoke() {
      return ResizeableNudgeBuilder.C(this.a);
   }
}
