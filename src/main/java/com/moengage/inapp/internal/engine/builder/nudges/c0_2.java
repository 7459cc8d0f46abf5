/*
 * A Function0 whose invoke calls VideoNudgeBuilder.N with its stored builder and returns that
 * call's value unchanged.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class c0_2 implements Function0 {
   public final VideoNudgeBuilder a;

   public c0_2(VideoNudgeBuilder builder) {
      this.a = builder;
   }

   @Override
   public final Object invoke() {
      return VideoNudgeBuilder.N(this.a);
   }
}
