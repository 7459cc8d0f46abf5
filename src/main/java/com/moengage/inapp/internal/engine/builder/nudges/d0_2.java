/*
 * Pairs a VideoNudgeBuilder with a ViewDimension fixed at construction. Invoke passes both to
 * VideoNudgeBuilder.j0 and returns the result that call yields.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import com.moengage.core.internal.model.ViewDimension;

import kotlin.jvm.functions.Function0;

public final class d0_2 implements Function0 {
   public final VideoNudgeBuilder a;
   public final ViewDimension b;

   public d0_2(VideoNudgeBuilder builder, ViewDimension dimension) {
      this.a = builder;
      this.b = dimension;
   }

   @Override
   public final Object invoke() {
      return VideoNudgeBuilder.j0(this.a, this.b);
   }
}
