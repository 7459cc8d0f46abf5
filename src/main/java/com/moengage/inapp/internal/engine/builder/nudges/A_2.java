/*
 * A Runnable that, when run, passes its captured view and ResizeableNudgeBuilder to
 * ResizeableNudgeBuilder.u, view first, matching the constructor's argument order.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import android.view.View;

public final class A_2 implements Runnable {
   public final ResizeableNudgeBuilder b;
   public final View a;

   public A_2(View view, ResizeableNudgeBuilder builder) {
      this.a = view;
      this.b = builder;
   }

   @Override
   public final void run() {
      ResizeableNudgeBuilder.u(this.a, this.b);
   }
}
