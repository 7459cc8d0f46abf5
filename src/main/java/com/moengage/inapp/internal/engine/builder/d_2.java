/*
 * Holds a WidgetBuilder and a ViewDimension that are fixed at construction. Each invoke passes the
 * pair to WidgetBuilder.g and returns whatever that call yields, as an Object.
 */
package com.moengage.inapp.internal.engine.builder;

import com.moengage.core.internal.model.ViewDimension;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0 {
   public final WidgetBuilder a;
   public final ViewDimension b;

   public d_2(WidgetBuilder builder, ViewDimension dimension) {
      this.a = builder;
      this.b = dimension;
   }

   @Override
   public final Object invoke() {
      return WidgetBuilder.g(this.a, this.b);
   }
}
