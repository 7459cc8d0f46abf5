/*
 * A Function0 that forwards its captured VideoNudgeBuilder to VideoNudgeBuilder.P on each invoke
 * and returns that result.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class V_2 implements Function0 {
   public final VideoNudgeBuilder a;

   public V_2(VideoNudgeBuilder builder) {
      this.a = builder;
   }

   @Override
   public final Object invoke() {
      return VideoNudgeBuilder.P(this.a);
   }
}
