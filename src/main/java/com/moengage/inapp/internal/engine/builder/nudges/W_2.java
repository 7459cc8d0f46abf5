/*
 * MediaPlayer error listener that passes the captured builder and RelativeLayout, then the player
 * and both error codes, to VideoNudgeBuilder.L. L's boolean goes back to MediaPlayer as whether
 * the error was handled, so false lets the completion listener run.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import android.media.MediaPlayer;
import android.widget.RelativeLayout;

public final class W_2 implements MediaPlayer.OnErrorListener {
   public final VideoNudgeBuilder a;
   public final RelativeLayout b;

   public W_2(VideoNudgeBuilder builder, RelativeLayout container) {
      this.a = builder;
      this.b = container;
   }

   @Override
   public final boolean onError(MediaPlayer player, int what, int extra) {
      return VideoNudgeBuilder.L(this.a, this.b, player, what, extra);
   }
}
