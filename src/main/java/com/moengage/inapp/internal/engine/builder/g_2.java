/*
 * Focus listener that sends each focus change to WidgetBuilder.f. It passes the captured builder,
 * widget view and InAppWidget first, then the view Android reports and whether that view now has
 * focus.
 */
package com.moengage.inapp.internal.engine.builder;

import android.view.View;

import com.moengage.inapp.internal.model.InAppWidget;

public final class g_2 implements View.OnFocusChangeListener {
   public final WidgetBuilder a;
   public final View b;
   public final InAppWidget c;

   public g_2(WidgetBuilder builder, View widgetView, InAppWidget widget) {
      this.a = builder;
      this.b = widgetView;
      this.c = widget;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      WidgetBuilder.f(this.a, this.b, this.c, view, hasFocus);
   }
}
