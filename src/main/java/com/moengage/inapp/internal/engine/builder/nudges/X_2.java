/*
 * Captures a VideoNudgeBuilder and a Uri. Invoke passes both to VideoNudgeBuilder.M and returns
 * that call's result to the caller.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class X_2 implements Function0 {
   public final VideoNudgeBuilder a;
   public final Uri b;

   public X_2(VideoNudgeBuilder builder, Uri uri) {
      this.a = builder;
      this.b = uri;
   }

   @Override
   public final Object invoke() {
      return VideoNudgeBuilder.M(this.a, this.b);
   }
}
