/*
 * A Function0 whose invoke passes its captured WidgetBuilder to WidgetBuilder.a and returns that
 * call's result unchanged.
 */
package com.moengage.inapp.internal.engine.builder;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
   public final WidgetBuilder a;

   public b_2(WidgetBuilder builder) {
      this.a = builder;
   }

   @Override
   public final Object invoke() {
      return WidgetBuilder.a(this.a);
   }
}
