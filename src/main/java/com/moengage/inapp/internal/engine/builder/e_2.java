/*
 * Binds a WidgetBuilder and an InAppWidget so that invoke can forward both to WidgetBuilder.d. The
 * result goes back to the caller unchanged.
 */
package com.moengage.inapp.internal.engine.builder;

import com.moengage.inapp.internal.model.InAppWidget;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
   public final WidgetBuilder a;
   public final InAppWidget b;

   public e_2(WidgetBuilder builder, InAppWidget widget) {
      this.a = builder;
      this.b = widget;
   }

   @Override
   public final Object invoke() {
      return WidgetBuilder.d(this.a, this.b);
   }
}
