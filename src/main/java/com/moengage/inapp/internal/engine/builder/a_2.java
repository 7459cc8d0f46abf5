/*
 * Defers a call to WidgetBuilder.c, passing on each invoke the builder and the boolean that were
 * fixed when this object was built.
 */
package com.moengage.inapp.internal.engine.builder;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
   public final WidgetBuilder a;
   public final boolean b;

   public a_2(WidgetBuilder builder, boolean flag) {
      this.a = builder;
      this.b = flag;
   }

   @Override
   public final Object invoke() {
      return WidgetBuilder.c(this.a, this.b);
   }
}
