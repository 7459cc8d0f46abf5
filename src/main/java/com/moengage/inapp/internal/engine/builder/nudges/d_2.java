/*
 * Click listener that sends each click to ImageNudgeBuilder.K, passing the captured builder and
 * FrameLayout, then the view that was clicked.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import android.view.View;
import android.widget.FrameLayout;

public final class d_2 implements View.OnClickListener {
   public final ImageNudgeBuilder a;
   public final FrameLayout b;

   public d_2(ImageNudgeBuilder builder, FrameLayout frame) {
      this.a = builder;
      this.b = frame;
   }

   @Override
   public final void onClick(View view) {
      ImageNudgeBuilder.K(this.a, this.b, view);
   }
}
