/*
 * A Function0 whose invoke forwards its captured WidgetBuilder to WidgetBuilder.b and returns that
 * call's result.
 */
package com.moengage.inapp.internal.engine.builder;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0 {
   public final WidgetBuilder a;

   public f_2(WidgetBuilder builder) {
      this.a = builder;
   }

   @Override
   public final Object invoke() {
      return WidgetBuilder.b(this.a);
   }
}
