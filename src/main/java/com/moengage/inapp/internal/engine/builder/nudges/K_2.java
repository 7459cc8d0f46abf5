/*
 * Animation update listener for a ValueAnimator. On each update it calls ResizeableNudgeBuilder.k
 * with the captured builder, RelativeLayout, FrameLayout, start and end ViewDimension and
 * DisplaySize, and appends the animator that fired. The six captured values stay the same for the
 * listener's whole life; nothing else is kept between updates.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.model.enums.DisplaySize;

public final class K_2 implements ValueAnimator.AnimatorUpdateListener {
   public final ResizeableNudgeBuilder a;
   public final RelativeLayout b;
   public final DisplaySize f;
   public final ViewDimension e;
   public final FrameLayout c;
   public final ViewDimension d;

   /**
    * The constructor takes container, frame, start, end and size in the same order that
    * onAnimationUpdate passes them, even though the fields are declared in a different order.
    */
   public K_2(ResizeableNudgeBuilder builder, RelativeLayout container, FrameLayout frame, ViewDimension startDimension, ViewDimension endDimension, DisplaySize displaySize) {
      this.a = builder;
      this.b = container;
      this.c = frame;
      this.d = startDimension;
      this.e = endDimension;
      this.f = displaySize;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      ResizeableNudgeBuilder.k(this.a, this.b, this.c, this.d, this.e, this.f, animator);
   }
}
