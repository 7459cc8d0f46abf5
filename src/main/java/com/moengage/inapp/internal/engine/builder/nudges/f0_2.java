/*
 * Click listener that forwards each click to VideoNudgeBuilder.i0, with the captured builder and
 * FrameLayout placed before the clicked view.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import android.view.View;
import android.widget.FrameLayout;

public final class f0_2 implements View.OnClickListener {
   public final VideoNudgeBuilder a;
   public final FrameLayout b;

   public f0_2(VideoNudgeBuilder builder, FrameLayout frame) {
      this.a = builder;
      this.b = frame;
   }

   @Override
   public final void onClick(View view) {
      VideoNudgeBuilder.i0(this.a, this.b, view);
   }
}
