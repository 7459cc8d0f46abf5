/*
 * Routes a click on its view to VideoNudgeBuilder.onPlayClick, passing the captured builder and
 * the clicked view.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import android.view.View;

public final class VideoNudgeClickHandler implements View.OnClickListener {
    public final VideoNudgeBuilder builder;

    public VideoNudgeClickHandler(VideoNudgeBuilder videoNudgeBuilder) {
        this.builder = videoNudgeBuilder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is forwarded as the second argument.
        VideoNudgeBuilder.onPlayClick(this.builder, view);
    }
}
