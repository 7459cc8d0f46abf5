/*
 * A Function0 that binds a ResizeableNudgeBuilder and a boolean. Invoke hands both to
 * ResizeableNudgeBuilder.n and returns what it yields.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import kotlin.jvm.functions.Function0;

public final class E_2 implements Function0 {
   public final ResizeableNudgeBuilder a;
   public final boolean b;

   public E_2(ResizeableNudgeBuilder builder, boolean flag) {
      this.a = builder;
      this.b = flag;
   }

   @Override
   public final Object invoke() {
      return ResizeableNudgeBuilder.n(this.a, this.b);
   }
}
