/*
 * Packages a VideoNudgeBuilder and a RelativeLayout as a Runnable, so
 * VideoNudgeBuilder.handleError can run later with that layout, whenever run is called.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import android.widget.RelativeLayout;

public final class VideoNudgeLayoutRunnable implements Runnable {
    public final VideoNudgeBuilder builder;

    public final RelativeLayout layout;

    public VideoNudgeLayoutRunnable(VideoNudgeBuilder videoNudgeBuilder, RelativeLayout relativeLayout) {
        this.builder = videoNudgeBuilder;
        this.layout = relativeLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Uses the layout captured at construction, not one looked up when the task runs.
        VideoNudgeBuilder.handleError(this.builder, this.layout);
    }
}
