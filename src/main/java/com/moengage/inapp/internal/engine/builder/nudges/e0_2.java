/*
 * MediaPlayer prepared listener. When the player reports it is ready, this calls
 * VideoNudgeBuilder.K with the captured builder, FrameLayout, ContainerStyle and two ViewDimension
 * values, followed by the prepared player.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import android.media.MediaPlayer;
import android.widget.FrameLayout;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.model.style.ContainerStyle;

public final class e0_2 implements MediaPlayer.OnPreparedListener {
   public final VideoNudgeBuilder a;
   public final ViewDimension e;
   public final FrameLayout b;
   public final ViewDimension d;
   public final ContainerStyle c;

   /**
    * The arguments are stored so that onPrepared passes frame, style, start and end in this same
    * order, even though the fields are declared in a different order.
    */
   public e0_2(VideoNudgeBuilder builder, FrameLayout frame, ContainerStyle style, ViewDimension startDimension, ViewDimension endDimension) {
      this.a = builder;
      this.b = frame;
      this.c = style;
      this.d = startDimension;
      this.e = endDimension;
   }

   @Override
   public final void onPrepared(MediaPlayer player) {
      VideoNudgeBuilder.K(this.a, this.b, this.c, this.d, this.e, player);
   }
}
