/*
 * Routes a click to VideoNudgeBuilder.mute. It passes the captured builder, the two ImageViews in
 * constructor order, and the clicked view last.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import android.view.View;
import android.widget.ImageView;

public final class VideoNudgeImagesTapHandler implements View.OnClickListener {
    public final VideoNudgeBuilder builder;

    public final ImageView firstImage;

    /**
     * Forwarded as the third argument. The constructor's third parameter fills it, and the second
     * parameter fills firstImage.
     */
    public final ImageView secondImage;

    public VideoNudgeImagesTapHandler(VideoNudgeBuilder videoNudgeBuilder, ImageView imageView, ImageView imageView2) {
        this.builder = videoNudgeBuilder;
        this.firstImage = imageView;
        this.secondImage = imageView2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoNudgeBuilder.mute(this.builder, this.firstImage, this.secondImage, view);
    }
}
