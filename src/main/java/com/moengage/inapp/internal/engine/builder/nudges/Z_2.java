/*
 * Binds a VideoNudgeBuilder and a MediaMeta. Every invoke passes both, builder first, to
 * VideoNudgeBuilder.X and returns the result unchanged.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import com.moengage.inapp.internal.model.MediaMeta;

import kotlin.jvm.functions.Function0;

public final class Z_2 implements Function0 {
   public final VideoNudgeBuilder a;
   public final MediaMeta b;

   public Z_2(VideoNudgeBuilder builder, MediaMeta mediaMeta) {
      this.a = builder;
      this.b = mediaMeta;
   }

   @Override
   public final Object invoke() {
      return VideoNudgeBuilder.X(this.a, this.b);
   }
}
