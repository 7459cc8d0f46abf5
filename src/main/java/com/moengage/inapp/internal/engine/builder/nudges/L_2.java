/*
 * Binds a ResizeableNudgeBuilder and a DisplaySize. Invoke passes both to static method a of
 * ResizeableNudgeBuilder$handleBackgroundImageForResizeableNudge$2, not of the builder class
 * itself, and returns its result.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import com.moengage.inapp.internal.model.enums.DisplaySize;

import kotlin.jvm.functions.Function0;

public final class L_2 implements Function0 {
   public final ResizeableNudgeBuilder a;
   public final DisplaySize b;

   public L_2(ResizeableNudgeBuilder builder, DisplaySize displaySize) {
      this.a = builder;
      this.b = displaySize;
   }

   @Override
   public final Object invoke() {
      return ResizeableNudgeBuilder$handleBackgroundImageForResizeableNudge$2.a(this.a, this.b);
   }
}
