/*
 * A Function0 whose invoke passes its captured VideoNudgeBuilder to VideoNudgeBuilder.Y and
 * returns that result.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class P_2 implements Function0 {
   public final VideoNudgeBuilder a;

   public P_2(VideoNudgeBuilder builder) {
      this.a = builder;
   }

   @Override
   public final Object invoke() {
      return VideoNudgeBuilder.Y(this.a);
   }
}
