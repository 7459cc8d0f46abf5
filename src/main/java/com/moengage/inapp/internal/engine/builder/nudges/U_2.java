/*
 * MediaPlayer completion listener. When playback finishes, it calls VideoNudgeBuilder.d0 with the
 * captured builder and FrameLayout, followed by the MediaPlayer that completed.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import android.media.MediaPlayer;
import android.widget.FrameLayout;

public final class U_2 implements MediaPlayer.OnCompletionListener {
   public final VideoNudgeBuilder a;
   public final FrameLayout b;

   public U_2(VideoNudgeBuilder builder, FrameLayout frame) {
      this.a = builder;
      this.b = frame;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      VideoNudgeBuilder.d0(this.a, this.b, player);
   }
}
