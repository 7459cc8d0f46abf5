/*
 * Binds a VideoNudgeBuilder and a ViewDimension into a Kotlin Function0, so
 * VideoNudgeBuilder.logFullscreenDimensions runs with both values only when invoke is called.
 */
package com.moengage.inapp.internal.engine.builder.nudges;

import com.moengage.core.internal.model.ViewDimension;

import kotlin.jvm.functions.Function0;

public final class VideoNudgeDimensionSupplier implements Function0 {
    public final VideoNudgeBuilder builder;

    /**
     * Kept as passed, with no copy made here, and forwarded unchanged as the second argument.
     */
    public final ViewDimension dimension;

    public VideoNudgeDimensionSupplier(VideoNudgeBuilder videoNudgeBuilder, ViewDimension viewDimension) {
        this.builder = videoNudgeBuilder;
        this.dimension = viewDimension;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return VideoNudgeBuilder.logFullscreenDimensions(this.builder, this.dimension);
    }
}
