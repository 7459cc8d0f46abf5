/*
 * Forwards each ValueAnimator update to ResizeableNudgeBuilder.onResizeAnimationUpdate. It passes
 * the display size, builder, target view and start and end dimensions captured at construction,
 * followed by the animator that fired, so the builder can read the animator's current state on
 * each frame.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import android.animation.ValueAnimator;
import android.view.View;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.model.enums.DisplaySize;

public final class ResizeableNudgeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ResizeableNudgeBuilder builder;

    public final DisplaySize displaySize;

    public final View view;

    public final ViewDimension endDimension;

    public final ViewDimension startDimension;

    /**
     * The constructor's parameter order differs from the field order. The fourth argument becomes
     * startDimension and the fifth becomes endDimension, so callers must pass the start size
     * before the end size or the resize runs backwards.
     */
    public ResizeableNudgeAnimationListener(DisplaySize displaySize, ResizeableNudgeBuilder resizeableNudgeBuilder, View view, ViewDimension viewDimension, ViewDimension viewDimension2) {
        this.displaySize = displaySize;
        this.builder = resizeableNudgeBuilder;
        this.view = view;
        this.startDimension = viewDimension;
        this.endDimension = viewDimension2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Start comes before end here as well, and the animator is always the last argument.
        ResizeableNudgeBuilder.onResizeAnimationUpdate(this.displaySize, this.builder, this.view, this.startDimension, this.endDimension, valueAnimator);
    }
}
