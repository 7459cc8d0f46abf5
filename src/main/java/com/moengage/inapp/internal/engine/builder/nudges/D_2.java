/*
 * Captures a ResizeableNudgeBuilder, a float and a DisplaySize, so that invoke can pass them in
 * that order to ResizeableNudgeBuilder.t. The float is stored exactly as given, with no range
 * check here.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import com.moengage.inapp.internal.model.enums.DisplaySize;

import kotlin.jvm.functions.Function0;

public final class D_2 implements Function0 {
   public final ResizeableNudgeBuilder a;
   public final DisplaySize c;
   public final float b;

   public D_2(ResizeableNudgeBuilder builder, float value, DisplaySize displaySize) {
      this.a = builder;
      this.b = value;
      this.c = displaySize;
   }

   @Override
   public final Object invoke() {
      return ResizeableNudgeBuilder.t(this.a, this.b, this.c);
   }
}
