/*
 * Binds a VideoNudgeBuilder and a MediaPlayer into a Kotlin Function0 whose invoke calls
 * VideoNudgeBuilder.logPrepareState with both.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public final class VideoNudgePlayerSupplier implements Function0 {
    public final VideoNudgeBuilder builder;

    /**
     * A reference to the player given at construction. It is read when invoke runs, so it reflects
     * the player's state at that time.
     */
    public final MediaPlayer player;

    public VideoNudgePlayerSupplier(VideoNudgeBuilder videoNudgeBuilder, MediaPlayer mediaPlayer) {
        this.builder = videoNudgeBuilder;
        this.player = mediaPlayer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return VideoNudgeBuilder.logPrepareState(this.builder, this.player);
    }
}
