/*
 * Routes a click on its view to VideoNudgeBuilder.pauseVideo, passing the captured builder and the
 * clicked view.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import android.view.View;

public final class VideoNudgeTapHandler implements View.OnClickListener {
    public final VideoNudgeBuilder builder;

    public VideoNudgeTapHandler(VideoNudgeBuilder videoNudgeBuilder) {
        this.builder = videoNudgeBuilder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is the second argument.
        VideoNudgeBuilder.pauseVideo(this.builder, view);
    }
}
