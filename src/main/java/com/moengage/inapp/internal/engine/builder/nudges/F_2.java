/*
 * Binds a ResizeableNudgeBuilder to one DisplaySize, so that invoke can later call
 * ResizeableNudgeBuilder.i with the pair. The size is fixed when the object is built.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import com.moengage.inapp.internal.model.enums.DisplaySize;

import kotlin.jvm.functions.Function0;

public final class F_2 implements Function0 {
   public final ResizeableNudgeBuilder a;
   public final DisplaySize b;

   public F_2(ResizeableNudgeBuilder builder, DisplaySize displaySize) {
      this.a = builder;
      this.b = displaySize;
   }

   @Override
   public final Object invoke() {
      return ResizeableNudgeBuilder.i(this.a, this.b);
   }
}
