/*
 * Holds a ResizeableNudgeBuilder and a ViewDimension, both fixed at construction. Every invoke
 * passes the two to ResizeableNudgeBuilder.y and returns that call's result.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import com.moengage.core.internal.model.ViewDimension;

import kotlin.jvm.functions.Function0;

public final class G_2 implements Function0 {
   public final ResizeableNudgeBuilder a;
   public final ViewDimension b;

   public G_2(ResizeableNudgeBuilder builder, ViewDimension dimension) {
      this.a = builder;
      this.b = dimension;
   }

   @Override
   public final Object invoke() {
      return ResizeableNudgeBuilder.y(this.a, this.b);
   }
}
