/*
 * Holds a ResizeableNudgeBuilder and a DisplaySize. Each invoke hands them to static method b of
 * ResizeableNudgeBuilder$handleBackgroundImageForResizeableNudge$2 and returns that value
 * unchanged.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import com.moengage.inapp.internal.model.enums.DisplaySize;

import kotlin.jvm.functions.Function0;

public final class M_2 implements Function0 {
   public final ResizeableNudgeBuilder a;
   public final DisplaySize b;

   public M_2(ResizeableNudgeBuilder builder, DisplaySize displaySize) {
      this.a = builder;
      this.b = displaySize;
   }

   @Override
   public final Object invoke() {
      return ResizeableNudgeBuilder$handleBackgroundImageForResizeableNudge$2.b(this.a, this.b);
   }
}
